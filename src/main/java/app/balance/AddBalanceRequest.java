/*
 * Builds a Volley POST request that sends a mobile number, password and new balance as form
 * fields. The server's string reply goes to an AccountResponseListener and failures go to an
 * AccountErrorListener.
 */
package app.balance;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import errorlistener.AccountErrorListener;
import listener.AccountResponseListener;

public final class AddBalanceRequest extends StringRequest {
    public final String mobile;
    public final String password;
    public final String newBalance;

    public AddBalanceRequest(String mobile, String password, String newBalance, String url, AccountResponseListener listener, AccountErrorListener errorListener) {
        // Volley's method code 1 is POST, so the fields from getParams are sent form-encoded in
        // the request body.
        super(1, url, listener, errorListener);
        this.mobile = mobile;
        this.password = password;
        this.newBalance = newBalance;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("mobile", this.mobile);
        hashMap.put("password", this.password);
        hashMap.put("new_balance", this.newBalance);
        hashMap.put("balance_actwo", "1");
        return hashMap;
    }
}
