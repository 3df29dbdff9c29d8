/*
 * Volley error callback for the history request that passes any failure to the activity's
 * showNoDataDialog without looking at the error.
 */
package com.selnovo.technology;

public final class HistoryErrorListener implements com.android.volley.Response.ErrorListener {
    public final BalanceHistoryAll activity;

    public HistoryErrorListener(BalanceHistoryAll activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        activity.showNoDataDialog();
    }
}
