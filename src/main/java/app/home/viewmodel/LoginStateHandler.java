/*
 * Reacts to any change by reading the global login flag. When the flag is true, it starts the
 * execute-payment step for the home fragment, shows the progress dialog and clears the flag. The
 * value passed in is never read, so only the flag decides what happens.
 */
package app.home.viewmodel;

import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.ui.home.HomeFragment;

public final class LoginStateHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public LoginStateHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    public final Object invoke(Object value) {
        MutableLiveData<Boolean> loginState = AppGlobals.loginState;
        // current value of the login flag, with the unset marker read as null
        Object current = loginState.getValue();
        // areEqual against TRUE treats null and FALSE alike, so an unset flag does nothing.
        if (Intrinsics.areEqual(current, Boolean.TRUE)) {
            HomeFragment homeFragment = this.fragment;
            // The payment observer replaces an earlier payment's and is attached before the API call starts.
            homeFragment.getViewModel().paymentState.removeObservers(homeFragment.getViewLifecycleOwner());
            homeFragment.getViewModel().paymentState.observe(homeFragment.getViewLifecycleOwner(), new CallbackObserver(5, new PaymentResultHandler(homeFragment)));
            HomeViewModel viewModel = homeFragment.getViewModel();
            ExecutePaymentApiCallKt.executePaymentApiCall(viewModel);
            Dialog dialog = AppGlobals.progressDialog;
            // Throws if no progress dialog has been stored globally, and this happens after the
            // payment call has already been launched.
            Intrinsics.checkNotNull(dialog);
            dialog.show();
            // Setting the flag back to FALSE means a repeated notification does nothing until
            // something sets it true again.
            loginState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
