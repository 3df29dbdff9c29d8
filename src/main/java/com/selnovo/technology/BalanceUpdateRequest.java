/*
 * Carries five account and balance strings as form fields of a Volley POST, which Volley builds
 * from getParams when it sends the request. The listeners passed to the constructor receive the
 * raw reply text or the error, and this class does no parsing of its own.
 */
package com.selnovo.technology;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class BalanceUpdateRequest extends StringRequest {
    public final String mobile;
    public final String password;
    public final String newBalance;
    public final String recentlyAddBalance;
    public final String previousBalance;

    /**
     * The fields are assigned after super and read only later, when Volley calls getParams to
     * build the body. Any argument may be null and is passed on as given.
     */
    public BalanceUpdateRequest(String mobile, String password, String newBalance, String recentlyAddBalance, String previousBalance, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.mobile = mobile;
        this.password = password;
        this.newBalance = newBalance;
        this.recentlyAddBalance = recentlyAddBalance;
        this.previousBalance = previousBalance;
    }

    @Override
    public final Map<String, String> getParams() {
        // Builds a fresh map on each call. The keys are the form field names sent to the server,
        // so renaming one changes what is sent. HashMap keeps no field order.
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("mobile", this.mobile);
        hashMap.put("password", this.password);
        hashMap.put("new_balance", this.newBalance);
        hashMap.put("recently_add_balance", this.recentlyAddBalance);
        hashMap.put("previous_balance", this.previousBalance);
        return hashMap;
    }
}
