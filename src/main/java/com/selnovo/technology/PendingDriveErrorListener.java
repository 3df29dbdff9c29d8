/*
 * Handles a failed pending-drive request. It dismisses PendingDriveFragment's progress dialog,
 * then, if the fragment still has a context, shows an alert whose fixed message is followed by a
 * line break and the error text.
 */
package com.selnovo.technology;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PendingDriveErrorListener implements Response.ErrorListener {
    public final PendingDriveFragment fragment;

    public PendingDriveErrorListener(PendingDriveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
        if (fragment.getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setMessage("server didn't connect , please check internet \n" + error);
        builder.show();
    }
}
