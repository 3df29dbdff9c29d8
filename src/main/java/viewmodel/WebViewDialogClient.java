/*
 * Each navigation is judged by searching the URL for a substring: returning true keeps the WebView
 * from loading the URL, and false lets it load. Success is tested first, so a URL that carries
 * both a success and a failure marker counts as success.
 */
package viewmodel;

import android.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.home.viewmodel.WebViewDismissListener;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.ui.home.WebViewDialog;

/**
 * Watches the bKash page for the merchant's callback URL. On success it closes the page and starts
 * the execution (AppGlobals.loginState, then processing, which HomeFragment observes); a failed or
 * cancelled payment closes the page and says so in the page's own alert (WebViewDialog.dialog).
 */
public final class WebViewDialogClient extends WebViewClient {
    public final WebViewDialog dialog;

    public WebViewDialogClient(WebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("status=success")) {
            dialog.dismiss();
            // Both LiveData values are set with setValue, which needs the main thread;
            // WebViewClient callbacks run on that thread.
            AppGlobals.loginState.setValue(true);
            AppGlobals.processing.setValue(true);
            return true;
        }
        if (url.contains("status=failure") || url.contains("status=cancel")) {
            // The alert is built while the dialog is still showing; requireActivity() throws
            // IllegalStateException when the fragment has no activity.
            dialog.dialog = new AlertDialog.Builder(dialog.requireActivity())
                    .setMessage(url.contains("status=cancel") ? "Payment cancelled" : "Payment failed")
                    .setPositiveButton("OK", new WebViewDismissListener(dialog))
                    .setNegativeButton("Close", new WebViewDismissListener(dialog))
                    .show();
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
