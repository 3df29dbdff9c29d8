/*
 * Handles the text reply to a drive order for DriveRequestActivity. A reply containing the success
 * marker closes the activity and opens DrivePackActivity. Any other reply is shown as a centred
 * toast and the user stays on the screen.
 */
package com.selnovo.technology;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;
import com.android.volley.Response;

public final class DriveOrderSuccessListener implements Response.Listener {
    public final DriveRequestActivity activity;

    public DriveOrderSuccessListener(DriveRequestActivity driveRequestActivity) {
        this.activity = driveRequestActivity;
    }

    @Override // Response.Listener
    public final void onResponse(Object response) {
        String message = (String) response;
        // This is a substring match, so the marker counts wherever it appears in the reply. The
        // dialog is dismissed on both paths, before the activity can finish.
        if (message.contains("ORDER_DATA_STORE_SUCCESS")) {
            this.activity.progressDialog.dismiss();
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
            this.activity.finish();
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), DrivePackActivity.class));
            return;
        }
        this.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(this.activity, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
