package app.home.viewmodel;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.selnovo.technology.ui.home.WebViewDialog;

/**
 * Dialog button listener that dismisses the owner's dialog if one is set. The catch rethrows
 * ActivityNotFoundException unchanged, so it acts as if uncaught.
 */
public final class WebViewDismissAltListener implements DialogInterface.OnClickListener {
    public final WebViewDialog owner;

    public WebViewDismissAltListener(WebViewDialog webViewDialog) {
        this.owner = webViewDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        WebViewDialog webViewDialog = this.owner;
        Intrinsics.checkNotNullParameter(webViewDialog, "this$0");
        try {
            Dialog dialog = webViewDialog.dialog;
            if (dialog != null)
                dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            throw e;
        }
    }
}
