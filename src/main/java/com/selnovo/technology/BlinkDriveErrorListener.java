/*
 * Volley error callback for the drive list request. It dismisses the fragment's loading dialog and
 * then, if the fragment still has a context, shows an alert with a connection message followed by
 * the error's own text.
 */
package com.selnovo.technology;

import androidx.appcompat.app.AlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BlinkDriveErrorListener implements Response.ErrorListener {
    public final BlinkDriveFragment fragment;

    public BlinkDriveErrorListener(BlinkDriveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        fragment.progressDialog.dismiss();
        // Once the fragment is detached, getContext returns null and no dialog can be built, so
        // the method stops after dismissing the progress dialog.
        if (fragment.getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        String message = "server didn't connect , please check internet" + volleyError;
        builder.setMessage(message);
        builder.show();
    }
}
