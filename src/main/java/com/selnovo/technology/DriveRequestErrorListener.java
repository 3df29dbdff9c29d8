/*
 * Handles a failed drive order request for DriveRequestActivity. It closes the activity's progress
 * dialog and shows a fixed connection message, ignoring the details in volleyError.
 */
package com.selnovo.technology;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DriveRequestErrorListener implements Response.ErrorListener {
    public final DriveRequestActivity activity;

    public DriveRequestErrorListener(DriveRequestActivity driveRequestActivity) {
        this.activity = driveRequestActivity;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Couldn't connect to data store server, Please check your Internet connection", Toast.LENGTH_SHORT).show();
    }
}
