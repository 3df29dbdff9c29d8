/*
 * Handles a failed load for RobiDriveListFragment. It always dismisses the fragment's progress
 * dialog first, then shows the Volley error in an alert if the fragment still has a context.
 */
package com.selnovo.technology;

import androidx.appcompat.app.AlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RobiDriveErrorListener implements Response.ErrorListener {
    public final RobiDriveListFragment fragment;

    public RobiDriveErrorListener(RobiDriveListFragment robiDriveListFragment) {
        this.fragment = robiDriveListFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.fragment.progressDialog.dismiss();
        // A detached fragment has no context, so no alert can be built then, but the dialog is
        // still closed.
        if (this.fragment.getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getContext());
        // The error's toString follows the fixed text directly, with no separator.
        builder.setMessage("server didn't connect , please check internet" + volleyError);
        builder.show();
    }
}
