package com.selnovo.technology;

import android.content.DialogInterface;

/**
 * Behaves like DialogDismissListener: it dismisses for any button and ignores which.
 */
public final class DialogDismissAltListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
