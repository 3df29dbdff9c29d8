/*
 * Volley error callback for the success-order request. It dismisses the fragment's loading dialog
 * and, while the fragment has a context, shows an alert with a connection message and the error
 * text on a new line.
 */
package com.selnovo.technology;

import androidx.appcompat.app.AlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DriveSuccessErrorListener implements Response.ErrorListener {
    public final DriveSuccessFragment fragment;

    public DriveSuccessErrorListener(DriveSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
        // A detached fragment has no context, so only the progress dialog is closed and no alert
        // is built.
        if (fragment.getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        String message = "server didn't connect , please check internet" +" \n"+ error;
        builder.setMessage(message);
        builder.show();
    }
}
