package search;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.y0_2;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.ui.search.SearchFragment;

import databinding.SearchBinding;

import j8.i_2;

import app.payment.model.SearchTransactionResponse;

import t8.l_2;

import u8.f_2;
import u8.g_2;

/**
 * Writes one SearchTransactionResponse into the fragment's SearchBinding. Only status "0000" fills
 * the detail fields.
 */
public final class TransactionDetailBinder extends g_2 implements l_2 {
    public final SearchFragment fragment;

    public TransactionDetailBinder(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object b(Object obj) {
        // Any other argument type throws ClassCastException here.
        SearchTransactionResponse searchTransactionResponse = (SearchTransactionResponse) obj;
        if (searchTransactionResponse != null) {
            TextView targetView;
            String text;
            // On any other status, only statusMessageText changes and the detail fields keep their
            // earlier text.
            if (f_2.a(searchTransactionResponse.statusCode, "0000")) {
                Dialog progressDialog = AppGlobals.progressDialog;
                f_2.c(progressDialog);
                progressDialog.dismiss();
                SearchBinding statusBinding = this.fragment.binding;
                f_2.c(statusBinding);
                statusBinding.statusMessageText.setText(searchTransactionResponse.statusMessage);
                SearchBinding trxIdBinding = this.fragment.binding;
                f_2.c(trxIdBinding);
                TextView trxIdText = trxIdBinding.trxIdText;
                y0_2.j(androidx.activity.f_2.c("trxID: "), searchTransactionResponse.trxId, trxIdText);
                SearchBinding transactionStatusBinding = this.fragment.binding;
                f_2.c(transactionStatusBinding);
                TextView transactionStatusText = transactionStatusBinding.transactionStatusText;
                y0_2.j(androidx.activity.f_2.c("Transaction Status: "), searchTransactionResponse.transactionStatus, transactionStatusText);
                SearchBinding transactionTypeBinding = this.fragment.binding;
                f_2.c(transactionTypeBinding);
                TextView transactionTypeText = transactionTypeBinding.transactionTypeText;
                // Labels ending in "\n " put the value on its own line. For example, "Transaction
                // Type:\n " plus the type shows the label first and the value indented on the next
                // line.
                y0_2.j(androidx.activity.f_2.c("Transaction Type:\n "), searchTransactionResponse.transactionType, transactionTypeText);
                SearchBinding amountBinding = this.fragment.binding;
                f_2.c(amountBinding);
                TextView amountText = amountBinding.amountText;
                y0_2.j(androidx.activity.f_2.c("Amount: "), searchTransactionResponse.amount, amountText);
                SearchBinding customerMsisdnBinding = this.fragment.binding;
                f_2.c(customerMsisdnBinding);
                TextView customerMsisdnText = customerMsisdnBinding.customerMsisdnText;
                y0_2.j(androidx.activity.f_2.c("Customer Msisdn: "), searchTransactionResponse.customerMsisdn, customerMsisdnText);
                SearchBinding initiationTimeBinding = this.fragment.binding;
                f_2.c(initiationTimeBinding);
                TextView initiationTimeText = initiationTimeBinding.initiationTimeText;
                y0_2.j(androidx.activity.f_2.c("Initiation Time:\n "), searchTransactionResponse.initiationTime, initiationTimeText);
                SearchBinding completedTimeBinding = this.fragment.binding;
                f_2.c(completedTimeBinding);
                targetView = completedTimeBinding.completedTimeText;
                // The completed-time text is not applied inside this branch. It is set after the
                // if/else, sharing the setText call with the failure text.
                text = androidx.activity.f_2.c("Completed Time:\n ").append(searchTransactionResponse.completedTime).toString();
            } else {
                Dialog progressDialog = AppGlobals.progressDialog;
                f_2.c(progressDialog);
                progressDialog.dismiss();
                SearchBinding binding = this.fragment.binding;
                f_2.c(binding);
                targetView = binding.statusMessageText;
                text = searchTransactionResponse.statusMessage;
            }
            // Exactly one view is set here: completedTimeText on success, statusMessageText
            // otherwise.
            targetView.setText(text);
        } else {
            // A null response only shows a toast. The progress dialog is not dismissed on this
            // path.
            Toast.makeText(this.fragment.h(), "Error in getting data", 0).show();
        }
        return i_2.a;
    }
}
