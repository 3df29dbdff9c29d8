/*
 * Volley error callback for a MainActivity request that shows a short toast about the failed
 * connection and does not show the error itself.
 */
package com.selnovo.technology;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ConnectErrorToastListener implements Response.ErrorListener {
    public final MainActivity activity;

    public ConnectErrorToastListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, "failed to connect sever, please try again later", Toast.LENGTH_SHORT).show();
    }
}
