/*
 * Builds a Volley POST to a fixed login endpoint whose form body holds the given mobile and
 * password. Replies go to the response listener and failures go to the error listener.
 */
package app.home.viewmodel;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import listener.RequestErrorListener;

/**
 * Login POST that sends mobile and password as form parameters.
 */
public final class LoginRequest extends StringRequest {

    public final String mobile;
    public final String password;

    public LoginRequest(String mobile, String password, ResponseListener responseListener, RequestErrorListener errorListener) {
        super(Request.Method.POST, "https://service.example/app/login.php", responseListener, errorListener);
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap<>();
        // Replaces all default headers with this one. It names the same form encoding that Volley
        // uses for bodies built from getParams.
        hashMap.put("Content-Type", "application/x-www-form-urlencoded");
        return hashMap;
    }

    @Override
    public final Map<String, String> getParams() {
        // A new map is built on each call from the final fields, so every retry sends the values
        // passed at construction.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", this.mobile);
        hashMap.put("password", this.password);
        return hashMap;
    }
}
