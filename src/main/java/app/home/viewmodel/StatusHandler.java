/*
 * Routes what arrives on the view model's status event after PaymentResultHandler falls back to a
 * payment query. The route is decided by the transaction status string.
 */
package app.home.viewmodel;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.navigation.fragment.NavHostFragment;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.R;
import com.selnovo.technology.ui.home.HomeFragment;

import app.payment.model.QueryPaymentResponse;

/**
 * Handles a query-payment result. Every result closes the progress dialog. "Initiated" starts over
 * from the token request and "Completed" opens the bottom sheet; null shows a toast.
 */
public final class StatusHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public StatusHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    public final Object invoke(Object value) {
        QueryPaymentResponse queryPaymentResponse = (QueryPaymentResponse) value;
        // The dialog is dismissed before branching, so even the token restart begins with the
        // dialog closed.
        Dialog dialog = AppGlobals.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (queryPaymentResponse != null) {
            // The comparison is exact and case-sensitive. A null status or any status other than
            // these two only closes the dialog.
            if (Intrinsics.areEqual(queryPaymentResponse.transactionStatus, "Initiated")) {
                HomeFragment homeFragment = this.fragment;
                homeFragment.requestToken();
            } else if (Intrinsics.areEqual(queryPaymentResponse.transactionStatus, "Completed")) {
                Bundle bundle = new Bundle();
                bundle.putString("statusMessage", queryPaymentResponse.statusMessage);
                bundle.putString("statusCode", queryPaymentResponse.statusCode);
                // Only the status message and code of the query result go to the bottom sheet.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.bottomSheetDialog, bundle, null);
            }
        } else {
            Toast.makeText(this.fragment.getActivity(), "Error in getting data", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
