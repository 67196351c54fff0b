/*
 * Robolectric tests that start the app through AppHost and open the About entry from the
 * navigation drawer before each test. They then check what the About screen's buttons start and
 * what its ad frame holds. Each button click records an intent, and AppHost.next() turns it into a
 * running Webview activity, so the tests read the extra back from that activity's own intent. The
 * second test checks the web view's JavaScript setting, its first URL, and that its WebViewClient
 * loads links in the same view.
 */
package com.dratabex.electronicsandcommunication.ui.aboutus;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratabex.electronicsandcommunication.MainActivity;
import com.dratabex.electronicsandcommunication.R;
import com.google.android.material.navigation.NavigationView;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13 and 14: the About screen, its ad, and the web page screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest {
    /**
     * Set by openAbout before every test, so each test works on its own fresh app start.
     */
    MainActivity main;

    @Before
    public void openAbout() {
        // get() gives the activity the splash opened; the cast fails if the splash opened anything
        // other than MainActivity.
        main = (MainActivity) AppHost.start().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_about, 0);
        // Runs the work that the navigation posted to the main looper, so the About screen and its
        // ad frame exist before any test looks at them.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void buttonsOpenThePageAndTheFrameHoldsTheRenderedAd() {
        main.findViewById(R.id.btn_About).performClick();
        // The extra's key and its expected value are both the button's name.
        assertEquals("About", ((Webview) AppHost.next().get()).getIntent().getStringExtra("About"));
        main.findViewById(R.id.btn_Privacy).performClick();
        assertEquals("Privacy", ((Webview) AppHost.next().get()).getIntent().getStringExtra("Privacy"));

        ViewGroup frame = main.findViewById(R.id.fl_adplaceholder);
        // Exactly one child is expected, so the ad template must be added once and not stacked on
        // repeated loads.
        assertEquals(1, frame.getChildCount());
        LinearLayout template = (LinearLayout) frame.getChildAt(0);
        assertEquals("", ((TextView) template.findViewById(R.id.simplecustom_headline)).getText().toString());
        ViewGroup media = template.findViewById(R.id.simplecustom_media_placeholder);
        // The media slot must already hold an ImageView as its first child.
        assertTrue(media.getChildAt(0) instanceof ImageView);
        // The image's click goes to the ad (ActionClickDispatcher case 1).
        assertTrue(media.getChildAt(0).performClick());
    }

    @Test
    public void pageLoadsWithJavaScriptAndFollowsLinksInTheView() {
        main.findViewById(R.id.btn_About).performClick();
        WebView view = ((Webview) AppHost.next().get()).webView;
        ShadowWebView shadow = shadowOf(view);
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // The page must load as soon as the activity is set up, with no further looper idling.
        assertEquals("https://sites.google.com/view/sample-publisher", shadow.getLastLoadedUrl());

        // True means the client handles the link itself instead of passing it to another app; the
        // next assert shows it loads the link in the same view.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "https://sites.google.com/view/sample-publisher/privacy"));
        assertEquals("https://sites.google.com/view/sample-publisher/privacy", shadow.getLastLoadedUrl());
    }
}
