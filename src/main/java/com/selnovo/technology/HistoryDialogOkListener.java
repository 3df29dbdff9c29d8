/*
 * OK handler of the "No History Found" dialog. It closes the dialog and then leaves the activity
 * through back handling followed by finish.
 */
package com.selnovo.technology;

import android.content.DialogInterface;

public final class HistoryDialogOkListener implements DialogInterface.OnClickListener {
    public final BalanceHistoryAll activity;

    public HistoryDialogOkListener(BalanceHistoryAll activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.onBackPressed();
        activity.finish();
    }
}
