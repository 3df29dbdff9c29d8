/*
 * Renders a transaction search response into the search fragment's binding views. A response with
 * status "0000" fills the status message and seven labeled fields. Any other status writes only
 * the status message, and a null response shows a fixed error toast. SearchResultHandler registers
 * it as the observer of the view model's result event, and both non-null branches first dismiss
 * the shared progress dialog.
 */
package search;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.ui.search.SearchFragment;

import databinding.SearchBinding;

import kotlin.Unit;

import app.payment.model.SearchTransactionResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 is used raw, so invoke receives Object. The cast in invoke throws ClassCastException
 * for anything that is not a SearchTransactionResponse.
 */
public final class TransactionDetailBinder extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public TransactionDetailBinder(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchTransactionResponse searchTransactionResponse = (SearchTransactionResponse) obj;
        if (searchTransactionResponse != null) {
            // Each branch picks one view and its text. The single setText after the branch writes
            // them, which in the "0000" branch is the completed-time field.
            TextView targetView;
            String text;
            if (Intrinsics.areEqual(searchTransactionResponse.statusCode, "0000")) {
                Dialog progressDialog = AppGlobals.progressDialog;
                Intrinsics.checkNotNull(progressDialog);
                progressDialog.dismiss();
                // The binding is read again before each field and checked. checkNotNull throws a
                // NullPointerException if the fragment's binding is null at that moment.
                SearchBinding statusBinding = this.fragment.binding;
                Intrinsics.checkNotNull(statusBinding);
                statusBinding.statusMessageText.setText(searchTransactionResponse.statusMessage);
                SearchBinding trxIdBinding = this.fragment.binding;
                Intrinsics.checkNotNull(trxIdBinding);
                TextView trxIdText = trxIdBinding.trxIdText;
                // StringBuilder.append writes a null field as the text "null", so a missing trxId
                // shows "trxID: null".
                trxIdText.setText(new StringBuilder("trxID: ").append(searchTransactionResponse.trxId).toString());
                SearchBinding transactionStatusBinding = this.fragment.binding;
                Intrinsics.checkNotNull(transactionStatusBinding);
                TextView transactionStatusText = transactionStatusBinding.transactionStatusText;
                transactionStatusText.setText(new StringBuilder("Transaction Status: ").append(searchTransactionResponse.transactionStatus).toString());
                SearchBinding transactionTypeBinding = this.fragment.binding;
                Intrinsics.checkNotNull(transactionTypeBinding);
                TextView transactionTypeText = transactionTypeBinding.transactionTypeText;
                // A label ending in a newline and a space puts the value on its own indented line.
                // The two time fields use the same pattern.
                transactionTypeText.setText(new StringBuilder("Transaction Type:\n ").append(searchTransactionResponse.transactionType).toString());
                SearchBinding amountBinding = this.fragment.binding;
                Intrinsics.checkNotNull(amountBinding);
                TextView amountText = amountBinding.amountText;
                amountText.setText(new StringBuilder("Amount: ").append(searchTransactionResponse.amount).toString());
                SearchBinding customerMsisdnBinding = this.fragment.binding;
                Intrinsics.checkNotNull(customerMsisdnBinding);
                TextView customerMsisdnText = customerMsisdnBinding.customerMsisdnText;
                customerMsisdnText.setText(new StringBuilder("Customer Msisdn: ").append(searchTransactionResponse.customerMsisdn).toString());
                SearchBinding initiationTimeBinding = this.fragment.binding;
                Intrinsics.checkNotNull(initiationTimeBinding);
                TextView initiationTimeText = initiationTimeBinding.initiationTimeText;
                initiationTimeText.setText(new StringBuilder("Initiation Time:\n ").append(searchTransactionResponse.initiationTime).toString());
                SearchBinding completedTimeBinding = this.fragment.binding;
                Intrinsics.checkNotNull(completedTimeBinding);
                // The completed-time view and its text are only chosen here. The shared setText
                // after the if/else applies them.
                targetView = completedTimeBinding.completedTimeText;
                text = new StringBuilder("Completed Time:\n ").append(searchTransactionResponse.completedTime).toString();
            } else {
                Dialog progressDialog = AppGlobals.progressDialog;
                Intrinsics.checkNotNull(progressDialog);
                progressDialog.dismiss();
                SearchBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Only the status message is replaced. The detail fields keep whatever text they
                // showed before.
                targetView = binding.statusMessageText;
                text = searchTransactionResponse.statusMessage;
            }
            targetView.setText(text);
        } else {
            // A null response only shows a short toast with a fixed error text.
            Toast.makeText(this.fragment.getActivity(), "Error in getting data", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
