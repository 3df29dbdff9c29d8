package viewmodel;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.selnovo.technology.AppGlobals;
import com.selnovo.technology.ui.home.WebViewDialog;

/**
 * Watches the bKash page for the merchant's callback URL. On success it closes the page and starts
 * the execution (AppGlobals.loginState, then processing, which HomeFragment observes); a failed or
 * cancelled payment closes the page with a message.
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
            AppGlobals.loginState.setValue(true);
            AppGlobals.processing.setValue(true);
            return true;
        }
        if (url.contains("status=failure") || url.contains("status=cancel")) {
            dialog.dismiss();
            Toast.makeText(view.getContext(), url.contains("status=cancel") ? "Payment cancelled" : "Payment failed", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
