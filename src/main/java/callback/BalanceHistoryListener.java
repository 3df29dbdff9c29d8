/*
 * Toasts the response text in the view model's context whatever the text says, so the server's
 * success and error messages look the same to the user.
 */
package callback;

import android.widget.Toast;

import com.android.volley.Response;

import app.home.viewmodel.HomeViewModel;

/** Shows the server's answer to a recorded recharge; the type only tells the callers apart. */
public final class BalanceHistoryListener implements Response.Listener<String> {
    public final int type;
    public final HomeViewModel viewModel;

    public BalanceHistoryListener(int type, HomeViewModel viewModel) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(String response) {
        Toast.makeText(viewModel.context, response, Toast.LENGTH_SHORT).show();
    }
}
