/*
 * One Observer class serves both LiveData steps, and the constructor's type decides which response
 * class the value is cast to. A step succeeds only on status code "0000"; every other outcome ends
 * at the shared dismiss-and-toast at the end of onChanged.
 */
package viewmodel;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.R;
import com.selnovo.technology.ui.home.HomeFragment;

import app.payment.model.CreatePaymentResponse;
import app.payment.model.GrantTokenResponse;

/**
 * The home screen's payment steps. Type 0 takes the granted token and creates the payment; type 1
 * takes the created payment and opens its bKash page in WebViewDialog. A failed step closes the
 * progress dialog and shows why.
 */
public final class HomeEventObserver implements Observer {
    public final HomeFragment fragment;
    public final int type;

    public HomeEventObserver(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        // This text is shown only when the response itself is null; a non-null failed response
        // replaces it with its statusMessage.
        String message = "Error in getting data";
        if (type == 0) {
            GrantTokenResponse token = (GrantTokenResponse) value;
            // "0000".equals also handles a null statusCode; any other code falls through, and the
            // toast then shows that response's statusMessage.
            if (token != null && "0000".equals(token.statusCode)) {
                AppGlobals.accessToken = token.idToken;
                fragment.createPayment();
                // Returns without dismissing, so the progress dialog stays up while createPayment
                // runs the next step.
                return;
            }
            if (token != null) message = token.statusMessage;
        } else {
            CreatePaymentResponse payment = (CreatePaymentResponse) value;
            if (payment != null && "0000".equals(payment.statusCode)) {
                AppGlobals.paymentId = payment.paymentId;
                AppGlobals.progressDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("bKashUrl", payment.bkashUrl);
                NavHostFragment.findNavController(fragment).navigate(R.id.webViewDialog, bundle);
                return;
            }
            if (payment != null) message = payment.statusMessage;
        }
        AppGlobals.progressDialog.dismiss();
        Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
