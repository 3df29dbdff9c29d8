/*
 * Reports a failed account update to its UpdateUserListener with false, the flag
 * AccountResponseListener sets to true.
 */
package errorlistener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.balance.UpdateUserRepository;

/** Hands the account update's error text to its callback as a failure. */
public final class AccountErrorListener implements Response.ErrorListener {
    public final UpdateUserRepository.UpdateUserListener callback;

    public AccountErrorListener(UpdateUserRepository.UpdateUserListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // String.valueOf turns a null message into the text "null", so the callback always gets a
        // non-null string.
        callback.onResult(String.valueOf(error.getMessage()), false);
    }
}
