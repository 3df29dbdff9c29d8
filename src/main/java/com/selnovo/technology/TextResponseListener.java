/*
 * Volley callback that writes the string response unchanged into MainActivity's balance text. The
 * cast needs a request that returns a string.
 */
package com.selnovo.technology;

import com.android.volley.Response;

public final class TextResponseListener implements Response.Listener {
    public final MainActivity activity;

    public TextResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        activity.balanceTextView.setText((String) response);
    }
}
