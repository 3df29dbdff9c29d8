/*
 * Shows a failed login request on LoginLayout as a short toast: "Error: " followed by the Volley
 * message, which becomes the text null when the error has no message.
 */
package com.selnovo.technology;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoginErrorListener implements Response.ErrorListener {
    public final LoginLayout layout;

    public LoginErrorListener(LoginLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(this.layout, "Error: " + volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
