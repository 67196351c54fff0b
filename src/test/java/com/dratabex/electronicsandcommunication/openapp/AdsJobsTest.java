/*
 * Checks the banners, the interstitial and the app-open ad, then each branch of the show logic in
 * MyApplication.AppOpenAdManager. The manager is the one the running application holds, so tests
 * set its appOpenAd and loadTime fields directly and follow its state through isLoadingAd and
 * isShowingAd. The listener counts how often a show request reports completion. A Webview activity
 * is the activity passed to load and show, and loads finish on the main looper, so each test idles
 * it before checking.
 */
package com.dratabex.electronicsandcommunication.openapp;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;


import com.dratabex.electronicsandcommunication.MainActivity;
import com.dratabex.electronicsandcommunication.R;
import com.dratabex.electronicsandcommunication.ui.aboutus.Webview;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import adsapi.FailureInfo;
import app.ads.client.ActivityDelegate;
import app.ads.client.ActivityHelper;
import app.ads.client.ActivityResultBase;
import app.dynamic.ObjectWrapper;
import appopen.OpenAd;
import host.AppHost;
import settings.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/** Job 15: banners, the interstitial and the app-open ad on the ads stand-in; then the app-open manager's branches. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {
    /**
     * In milliseconds: 4 × 3,600,000 = 14,400,000.
     */
    static final long FOUR_HOURS = 4 * 3600000L;

    MyApplication.AppOpenAdManager manager;
    Activity activity;
    int completed;
    MyApplication.OnShowAdCompleteListener listener = () -> completed++;

    @Before
    public void setUp() {
        manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        activity = Robolectric.buildActivity(Webview.class).create().get();
    }

    void assertBannerFilled(AdView adView) {
        assertEquals(1, adView.getChildCount());
        View blank = adView.getChildAt(0);
        // The banner is 320 dp wide in pixels; at density 2, for example, that is 640.
        assertEquals(Math.round(320 * adView.getResources().getDisplayMetrics().density), blank.getWidth());
        // AdView2 centres its child.
        assertTrue(blank.getLeft() > 0);
        // Centring uses integer division; for example, a 960-pixel view and a 640-pixel child give
        // a left of 160.
        assertEquals((adView.getWidth() - blank.getWidth()) / 2, blank.getLeft());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void bannersFillAndTheFirstWordShowsAnInterstitial() {
        AppSettings.showInterstitial = true;
        ShadowLog.clear();
        MainActivity main = (MainActivity) AppHost.start().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertBannerFilled(main.findViewById(R.id.adView));

        ListView list = main.findViewById(R.id.listDisplayWordHome);
        list.getChildAt(0).findViewById(R.id.ll_set_id).performClick();
        Activity word = AppHost.next().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertBannerFilled(word.findViewById(R.id.adViewmeaning));
        // The interstitial's load can be seen only in the log under the InterstitialAd tag.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(log -> log.msg.equals("onAdLoaded.")));

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_test, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertBannerFilled(main.findViewById(R.id.adViewtest));
    }

    @Test
    public void appOpenAdLoadedAtStartIsShownOnReturnToForeground() {
        ActivityController<Activity> main = AppHost.start();
        // The app-open ad was loaded while the app started.
        OpenAd held = manager.appOpenAd;
        assertNotNull(held);

        // Stopping and then restarting brings the app back to the foreground, and that triggers
        // the show.
        main.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.restart().start();
        assertTrue(manager.isShowingAd);
        ShadowLooper.idleMainLooper();
        // Dismissed: the shown ad is dropped and the next one is loaded.
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // The shown ad is replaced by a newly loaded object.
        assertNotSame(held, manager.appOpenAd);
    }

    @Test
    public void nothingAvailableCompletesAtOnceAndLoads() {
        manager.showAdIfAvailable(activity, listener);
        // With no ad held, completion is reported at once and a load starts.
        assertEquals(1, completed);
        assertTrue(manager.isLoadingAd);
        ShadowLooper.idleMainLooper();
        assertFalse(manager.isLoadingAd);
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void whileShowingAReturnOnlyLogs() {
        manager.loadAd(activity);
        ShadowLooper.idleMainLooper();
        OpenAd held = manager.appOpenAd;
        manager.showAdIfAvailable(activity, listener);
        // A second request while an ad is showing neither completes nor replaces the held ad;
        // fail() trips if it completes.
        manager.showAdIfAvailable(activity, () -> fail("completed while an ad shows"));
        assertSame(held, manager.appOpenAd);
        ShadowLooper.idleMainLooper();
        // Only the first listener completes, once its ad is dismissed during the idle.
        assertEquals(1, completed);
    }

    @Test
    public void anAdIsStaleAfterFourHours() {
        manager.loadAd(activity);
        ShadowLooper.idleMainLooper();
        OpenAd held = manager.appOpenAd;
        // An ad one minute inside the four-hour window still counts as available.
        manager.loadTime = new Date().getTime() - FOUR_HOURS + 60000;
        assertTrue(manager.isAdAvailable());
        // At exactly four hours old the ad is stale, so the show below completes without showing
        // and a new ad is loaded.
        manager.loadTime = new Date().getTime() - FOUR_HOURS;

        manager.showAdIfAvailable(activity, listener);
        assertEquals(1, completed);
        assertFalse(manager.isShowingAd);
        ShadowLooper.idleMainLooper();
        assertNotSame(held, manager.appOpenAd);
    }

    @Test
    public void aFailedShowDropsTheAdCompletesAndLoads() {
        OpenAd failing = new ActivityHelper(new ActivityDelegate() {
            @Override
            public void showAd(ObjectWrapper activity, ActivityResultBase result) {
                // The delegate reports a show failure as soon as showAd is called.
                result.onAdFailedToShowFullScreenContent(new FailureInfo("Ad failed to show."));
            }
        });
        manager.appOpenAd = failing;
        // A fresh loadTime makes the failing ad count as available, so a show is attempted.
        manager.loadTime = new Date().getTime();

        manager.showAdIfAvailable(activity, listener);
        assertEquals(1, completed);
        assertFalse(manager.isShowingAd);
        // A failed show drops the ad and completes without showing; the idle that follows loads a
        // new ad.
        assertNull(manager.appOpenAd);
        ShadowLooper.idleMainLooper();
        assertNotNull(manager.appOpenAd);
    }
}
