/*
 * Dialog button handler that cancels its dialog, whichever button was pressed.
 */
package com.selnovo.technology;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
