/*
 * Displays a single WebView that loads one fixed page. JavaScript is turned on, and a
 * UrlLoadingWebViewClient is installed before the first load.
 */
package com.dratabex.electronicsandcommunication.ui.aboutus;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.listeners.UrlLoadingWebViewClient;

import com.dratabex.electronicsandcommunication.R;

import kotlin.jvm.internal.Intrinsics;

public final class Webview extends Activity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        this.webView = this.findViewById(R.id.webview);
        WebView view = this.webView;
        Intrinsics.checkNotNull(view);
        WebSettings settings = view.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "myWebView!!.settings");
        // Without this, scripts on the loaded page would not run.
        settings.setJavaScriptEnabled(true);
        view = this.webView;
        Intrinsics.checkNotNull(view);
        // The client is attached before loadUrl, so the very first navigation already goes through
        // it.
        view.setWebViewClient(new UrlLoadingWebViewClient());
        view = this.webView;
        Intrinsics.checkNotNull(view);
        String url="https://sites.google.com/view/sample-publisher";
        view.loadUrl(url);
    }
}
