/*
 * Handles a failed drive list load for GpDriveListFragment: it closes the fragment's progress
 * dialog, then shows the Volley error in an alert.
 */
package com.selnovo.technology;

import androidx.appcompat.app.AlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class GpDriveErrorListener implements Response.ErrorListener {
    public final GpDriveListFragment fragment;

    public GpDriveErrorListener(GpDriveListFragment gpDriveListFragment) {
        this.fragment = gpDriveListFragment;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        this.fragment.progressDialog.dismiss();
        // getContext is null once the fragment is detached, and then no alert is built. The dialog
        // has already been dismissed, so it is closed on both paths.
        if (this.fragment.getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getContext());
        // The error's toString is appended straight after the fixed text, with no separator.
        builder.setMessage("server didn't connect , please check internet" + volleyError);
        builder.show();
    }
}
