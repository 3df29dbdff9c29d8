/*
 * Dialog button handler that closes the dialog it belongs to and does nothing else.
 */
package com.selnovo.technology;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
