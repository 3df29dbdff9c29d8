/*
 * Dialog button handler that dismisses the dialog, then runs BalanceAc's back handling and
 * finishes the activity, leaving the screen.
 */
package app.balance;

import android.content.DialogInterface;

import com.selnovo.technology.data.BalanceAc;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final BalanceAc balance;

    public ExitDialogClickListener(BalanceAc balance) {
        this.balance = balance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        balance.onBackPressed();
        balance.finish();
    }
}
