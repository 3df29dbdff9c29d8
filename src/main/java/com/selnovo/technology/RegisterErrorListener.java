/*
 * Volley error callback for registration. It hides the progress bar and shows a short toast about
 * the failed connection, and the form fields keep their contents.
 */
package com.selnovo.technology;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final public class RegisterErrorListener implements Response.ErrorListener {
    public final RegisterLayout layout;

    public RegisterErrorListener(RegisterLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        layout.progressBar.setVisibility(View.GONE);
        Toast.makeText(layout, "failed to connect sever, please try again later", Toast.LENGTH_SHORT).show();
    }
}
