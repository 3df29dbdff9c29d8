/*
 * Sends a form-encoded POST to login.php carrying the given mobile and password. Volley calls
 * getParams to build the body and getHeaders for the request headers. The reply and any failure go
 * to the listeners passed to the constructor.
 */
package com.selnovo.technology;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import config.AppConfig;

import java.util.HashMap;
import java.util.Map;

// LoginRequest posts the mobile number and password to the login script.
public final class LoginRequest extends StringRequest {
    // mobile define in below
    public final String mobile;
    // password define in below
    public final String password;

    public LoginRequest(Response.Listener<String> responseListener, Response.ErrorListener errorListener, String mobile, String password) {
        super(Method.POST, AppConfig.BASE_URL+"login.php", responseListener, errorListener);
        // set mobile client value assign
        this.mobile = mobile;
        // set password client value assign
        this.password = password;

    }

//  <---------------------set some extra key value pair ---------------------------------------------------------------------------->

    // post parameters
    @Override
    public final Map<String, String> getParams() {
        // login.php receives the values under the keys mobile and password; a new map is built on
        // every call.
        HashMap<String, String> stringParam =  new HashMap<>();
        stringParam.put("mobile",mobile);
        stringParam.put("password",password);
        return stringParam;
    }

    // request headers
    @Override
    public final Map<String, String> getHeaders() {
        // This method adds only the Content-Type header, matching the form encoding of the params.
        Map<String, String> ServerParam = new HashMap<String, String>();
        ServerParam.put("Content-Type", "application/x-www-form-urlencoded");


        return ServerParam;
    }
}
