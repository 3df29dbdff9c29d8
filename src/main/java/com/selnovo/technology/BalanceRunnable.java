/*
 * Reveals MainActivity's balance view and asks show_balance_api.php for the balance of
 * LoginLayout.mobile on the activity's shared Volley queue. TextResponseListener handles the text
 * reply and ConnectErrorToastListener handles a failure.
 */
package com.selnovo.technology;

import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import config.AppConfig;

public final class BalanceRunnable implements Runnable {

    public final MainActivity activity;

    public BalanceRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.balanceViewLayout.setVisibility(View.VISIBLE); // show the balance view
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
        AppConfig.BASE_URL+"show_balance_api.php?mobile="+LoginLayout.mobile,
                new TextResponseListener(activity),
                new ConnectErrorToastListener(activity));

        // Add the request to the RequestQueue.
        activity.requestQueue.add(stringRequest);
        // Runs right after queueing, not after the reply, so the shade is hidden while the request
        // is still pending.
        activity.shadeLayout.setVisibility(View.GONE); // hide the shade layout
    }
}
