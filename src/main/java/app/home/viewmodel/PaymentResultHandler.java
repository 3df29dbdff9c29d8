/*
 * Handles an execute-payment result for the home fragment. A non-null result closes the progress
 * dialog and opens the bottom sheet with its status message, transaction id and status code. A
 * null result shows a toast and then falls back to a payment-status query, whose result goes to
 * StatusHandler.
 */
package app.home.viewmodel;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.navigation.fragment.NavHostFragment;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.R;
import com.selnovo.technology.ui.home.HomeFragment;

import app.payment.model.ExecutePaymentResponse;

public final class PaymentResultHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public PaymentResultHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    public final Object invoke(Object value) {
        ExecutePaymentResponse executePaymentResponse = (ExecutePaymentResponse) value;
        // Null means no execute result arrived, so the flow checks the payment's state instead of
        // showing a result.
        if (executePaymentResponse != null) {
            Dialog dialog = AppGlobals.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            Bundle bundle = new Bundle();
            bundle.putString("statusMessage", executePaymentResponse.statusMessage);
            bundle.putString("trxID", executePaymentResponse.trxId);
            bundle.putString("statusCode", executePaymentResponse.statusCode);
            // StatusHandler opens this same destination with statusMessage and statusCode but no
            // trxID.
            NavHostFragment.findNavController(this.fragment).navigate(R.id.bottomSheetDialog, bundle, null);
        } else {
            // The progress dialog stays open on this path. StatusHandler dismisses it when any
            // query result arrives.
            Toast.makeText(this.fragment.getActivity(), "Error in getting data", Toast.LENGTH_SHORT).show();
            HomeFragment homeFragment = this.fragment;
            // The status observer replaces an earlier one and is attached before the query is launched.
            homeFragment.getViewModel().statusState.removeObservers(homeFragment.getViewLifecycleOwner());
            homeFragment.getViewModel().statusState.observe(homeFragment.getViewLifecycleOwner(), new CallbackObserver(1, new StatusHandler(homeFragment)));
            HomeViewModel viewModel = homeFragment.getViewModel();
            QueryPaymentApiCallKt.queryPaymentApiCall(viewModel);
        }
        return Unit.INSTANCE;
    }
}
