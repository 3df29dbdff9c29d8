/*
 * Makes the given progress bar visible each time a WebView page starts loading, and skips a null
 * bar. ChromeProgressClient hides the bar again at 100.
 */
package app.home.viewmodel;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public final class PageProgressClient extends WebViewClient {
    public final ProgressBar progressBar;

    public PageProgressClient(ProgressBar bar) {
        this.progressBar = bar;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        View bar = this.progressBar;
        if (bar != null)
            bar.setVisibility(View.VISIBLE);
    }
}
