package app.drive;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network failure, closes the loading dialog and, while the fragment is attached, shows an
 * alert with the error text appended to the message.
 */
public final class BlinkDriveErrorListener implements Response.ErrorListener {
    public final BlinkDriveFragment fragment;

    public BlinkDriveErrorListener(BlinkDriveFragment blinkDriveFragment) {
        this.fragment = blinkDriveFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.fragment.progressDialog.dismiss();
        if (this.fragment.getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getContext());
        builder.setMessage("server didn't connect , please check internet" + volleyError);
        builder.show();
    }
}
