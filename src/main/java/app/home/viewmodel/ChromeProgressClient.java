/*
 * Mirrors a WebView's load progress onto a progress bar and hides the bar once loading reaches
 * 100. A null bar is skipped.
 */
package app.home.viewmodel;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ChromeProgressClient extends WebChromeClient {
    public final ProgressBar progressBar;

    public ChromeProgressClient(ProgressBar bar) {
        this.progressBar = bar;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        ProgressBar bar = this.progressBar;
        if (bar != null)
            bar.setProgress(newProgress);
        // Only exactly 100 hides the bar. Showing it again is left to a page-start callback such
        // as PageProgressClient.
        if (newProgress == 100) {
            View barView = this.progressBar;
            if (barView != null)
                barView.setVisibility(View.GONE);
        }
    }
}
