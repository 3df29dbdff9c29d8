/*
 * Fills the form fields once in the constructor; Volley later calls getParams and sends them as
 * the POST body to the register script under BASE_URL.
 */
package com.selnovo.technology;

import com.android.volley.toolbox.StringRequest;

import config.AppConfig;

import java.util.HashMap;
import java.util.Map;

// RegisterRequest posts a new user's record to the register script.
public final class RegisterRequest extends StringRequest {
    /**
     * The keys are the field names the server receives; values may be empty strings coming from
     * RegisterLayout.
     */
    public final Map<String, String> params = new HashMap<>();

    public RegisterRequest(RegisterResponseListener listener, RegisterErrorListener errorListener,
                           String fullName, String mobile, String password, String gender, String workplace) {
        super(Method.POST, AppConfig.BASE_URL + "register.php", listener, errorListener);
        params.put("full_name", fullName);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("gender", gender);
        params.put("workplace", workplace);
    }

    @Override
    public Map<String, String> getParams() {
        // Returns the same map on every call.
        return params;
    }
}
