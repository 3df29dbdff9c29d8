/*
 * Passes the body of a successful account update unchanged to its UpdateUserListener, with true as
 * the success flag; AccountErrorListener passes false for a failure.
 */
package listener;

import com.android.volley.Response;

import app.balance.UpdateUserRepository;

/** Hands the account update's answer to its callback as a success. */
public final class AccountResponseListener implements Response.Listener<String> {
    public final UpdateUserRepository.UpdateUserListener callback;

    public AccountResponseListener(UpdateUserRepository.UpdateUserListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(String response) {
        callback.onResult(response, true);
    }
}
