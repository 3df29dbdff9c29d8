/*
 * Shows a full-screen dialog fragment holding a WebView that loads a URL passed in the fragment
 * arguments. onCreate sets the style and onCreateView inflates the layout. onViewCreated finds the
 * WebView and progress bar, attaches view and chrome clients, loads the URL, and turns on
 * JavaScript, content access, DOM storage and wide viewport.
 */
package com.selnovo.technology.ui.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selnovo.technology.R;

import app.home.viewmodel.ChromeProgressClient;
import app.home.viewmodel.PageProgressClient;
import app.home.viewmodel.UrlOverrideClient;
import viewmodel.WebViewDialogClient;

public final class WebViewDialog extends DialogFragment {
    public AlertDialog dialog;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132082963");
        }
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final BaseBundle arguments = getArguments();
        // Missing arguments or a missing key give a null URL, and then nothing is loaded.
        final String bKashUrl = arguments != null ? arguments.getString("bKashUrl") : null;
        final View rootView = getView();
        // getView() returns the view from onCreateView; each step checks for null, so a layout
        // without these ids skips the setup instead of throwing.
        final WebView webView = rootView != null ? (WebView) rootView.findViewById(R.id.WebView) : null;
        final View rootView2 = getView();
        final ProgressBar progressBar = rootView2 != null ? (ProgressBar) rootView2.findViewById(R.id.progressbar) : null;
        if (webView != null) {
            webView.setWebViewClient(new UrlOverrideClient());
        }
        if (webView != null) {
            webView.setWebViewClient(new PageProgressClient(progressBar));
        }
        if (webView != null) {
            // The chrome client gets the same progress bar, which is null if the layout lacks it.
            webView.setWebChromeClient(new ChromeProgressClient(progressBar));
        }
        if (webView != null) {
            webView.setWebViewClient(new WebViewDialogClient(this));
        }
        if (bKashUrl != null && webView != null) {
            webView.loadUrl(bKashUrl);
        }

        // Each setting reads getSettings() again; a null WebView leaves all four settings
        // untouched.
        WebSettings settings = webView != null ? webView.getSettings() : null;
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }

        WebSettings settings2 = webView != null ? webView.getSettings() : null;
        if (settings2 != null) {
            settings2.setAllowContentAccess(true);
        }

        WebSettings settings3 = webView != null ? webView.getSettings() : null;
        if (settings3 != null) {
            settings3.setDomStorageEnabled(true);
        }

        WebSettings settings4 = webView != null ? webView.getSettings() : null;
        if (settings4 != null) {
            settings4.setUseWideViewPort(true);
        }
    }
}
