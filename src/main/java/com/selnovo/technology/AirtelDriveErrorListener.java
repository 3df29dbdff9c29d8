/*
 * Handles a failed Volley request for AirtelDriveFragment. It always dismisses the fragment's
 * progress dialog first. Then, only while the fragment still has a context, it shows an alert
 * whose fixed message runs straight into the error's text.
 */
package com.selnovo.technology;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AirtelDriveErrorListener implements Response.ErrorListener {
    public final AirtelDriveFragment fragment;

    public AirtelDriveErrorListener(AirtelDriveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
        if (fragment.getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        String message = "server didn't connect , please check internet" + error;
        builder.setMessage(message);
        builder.show();
    }
}
