/*
 * Keeps link navigation inside the same WebView: each requested URL is loaded there, and true
 * reports it handled.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        webView.loadUrl(str);
        return true;
    }
}
