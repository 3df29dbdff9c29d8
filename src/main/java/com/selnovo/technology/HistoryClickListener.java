/*
 * Closes the given dialog and opens BalanceHistoryAll from MainActivity.
 */
package com.selnovo.technology;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class HistoryClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AlertDialog dialog;

    public HistoryClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed before the new activity starts; the intent is built on the
        // application context but launched through the activity.
        dialog.dismiss();
        Intent history_activity = new Intent(activity.getApplicationContext(), BalanceHistoryAll.class);
        activity.startActivity(history_activity);

    }
}
