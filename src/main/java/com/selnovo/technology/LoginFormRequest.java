/*
 * A Volley POST of the typed mobile number and password to the login script; the answer goes to
 * LoginResponseListener and a failure goes to LoginErrorListener.
 */
package com.selnovo.technology;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class LoginFormRequest extends StringRequest
{
    public final String mobile;
    public final String password;

    public LoginFormRequest(LoginResponseListener loginResponseListener, LoginErrorListener loginErrorListener, String mobile, String password) {
        super(Method.POST, "https://drivepack.example/app/login.php", loginResponseListener,  loginErrorListener);
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Declares the body as form data, which matches how Volley encodes the map from getParams.
        HashMap hashMap = new HashMap();
        hashMap.put("Content-Type", "application/x-www-form-urlencoded");
        return hashMap;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // The keys are the form field names the server receives.
        hashMap.put("mobile", this.mobile);
        hashMap.put("password", this.password);
        return hashMap;
    }
}
