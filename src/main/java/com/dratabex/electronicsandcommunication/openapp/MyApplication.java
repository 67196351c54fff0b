/*
 * Sets up the process-wide app-open ad flow. onCreate registers this object for activity and
 * process lifecycle callbacks, initializes the mobile ads SDK and reads the ad unit id from
 * resources. Last of all, it creates the AppOpenAdManager that the other callbacks rely on. Each
 * started activity is remembered unless an ad is on screen. When the process returns to the
 * foreground, the manager is asked to show a cached ad over that activity. The manager keeps at
 * most one loaded ad plus its load time, and two flags block overlapping loads and overlapping
 * shows. After each show, dismissal or failure, it starts loading the next ad.
 */
package com.dratabex.electronicsandcommunication.openapp;

import adsapi.FailureInfo;
import adsapi.LifecycleEvent;
import adsapi.SdkVersion;

import adsinit.InitializationListener;

import adsstate.ClientSingleton;
import adsstate.SdkSettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.client.AdExecutors;
import app.ads.client.ClientFlags;
import app.ads.client.FlagRegistry;
import app.ads.client.OpenAdLoader;

import appopen.OpenAd;
import appopen.OpenAdLoadTask;

import com.dratabex.electronicsandcommunication.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class MyApplication extends
        Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final static int ZERO = 0;

    /**
     * This is the activity an ad will be shown over. It is null until the first activity starts,
     * and in that case onMoveToForeground shows nothing.
     */
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Stays empty until onCreate reads the resource. loadAd reads it at call time, so a load is
     * only meaningful after onCreate.
     */
    public String adUnitId = "";

    @SuppressLint("RestrictedApi") @Override
    public void onCreate() {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(this);
        StringBuilder builder = new StringBuilder("Google Mobile Ads SDK Version: ");
        SdkSettings.getInstance();
        String[] parts = TextUtils.split("22.0.0", "\\.");
        SdkVersion version;
        // A dotted string with exactly three numeric parts, such as "1.2.3", becomes SdkVersion(1,
        // 2, 3). Any other part count, or a part that isn't a number, falls back to 0.0.0.
        if (parts.length != 3) {
            version = new SdkVersion(0, 0, 0);
        } else {
            try {
                version = new SdkVersion(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                version = new SdkVersion(0, 0, 0);
            }
        }
        Log.d("PackageManagerCompat", builder.append(version).toString());
        MobileAds.initialize(this, new InitializationListener(0));
        String app_open_id = getResources().getString(R.string.app_open_id);
        adUnitId = app_open_id;
        // The process lifecycle fires ON_START once when the app as a whole comes to the
        // foreground, not on every activity start. That event is what drives onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Created only after the observers are registered. Their callbacks run later and throw if
        // this field is still null.
        this.appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager manager = this.appOpenAdManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        } else {
            // While an ad is showing, the stored activity is left alone, so activities started
            // during the ad do not replace the one the ad was shown over.
            if (!manager.isShowingAd) {
                this.currentActivity = activity;
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            AppOpenAdManager manager = this.appOpenAdManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            } else {
                // Nothing has to happen after the ad closes here, so an empty listener is passed.
                manager.showAdIfAvailable(activity, new NoOpAdCompleteListener());
            }
        }
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Caches one app-open ad and tracks its lifecycle. isLoadingAd blocks a second concurrent
     * load. isShowingAd blocks a second show and freezes currentActivity. loadTime decides when
     * the cached ad goes stale.
     */
    public final class AppOpenAdManager {
        public OpenAd appOpenAd;
        public boolean isLoadingAd;
        public boolean isShowingAd;
        public long loadTime;

        public final boolean isAdAvailable() {
            if (appOpenAd != null) {
                // Four hours is 14,400,000 ms. An ad loaded at time T is available until just
                // before T + 14,400,000 and counts as absent from then on.
                long maxAge = 3600000L * 4;
                return (new Date()).getTime() - this.loadTime < maxAge;
            }
            return false;
        }

        public final void loadAd(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Skips the request when a load is already in flight or a fresh ad is already cached.
            // Repeated foregrounding therefore starts at most one load.
            if (!this.isLoadingAd && !this.isAdAvailable()) {
                this.isLoadingAd = true;
                AdRequest request = new AdRequest.Builder().build();
                String adUnitId = MyApplication.this.adUnitId;
                OpenAd.LoadCallback loadCallback = (new OpenAd.LoadCallback() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public final void onLoadFailed(LifecycleEvent adError) {
                        // Clearing the flag on failure lets the next loadAd call try again.
                        // appOpenAd stays as it was.
                        MyApplication.AppOpenAdManager.this.isLoadingAd = false;
                        String message = "onAdFailedToLoad: " + adError.message;
                        Log.d("PackageManagerCompat", message);
                    }

                    @Override
                    public final void onLoaded(Object loadedAd) {
                        OpenAd appOpenAd = (OpenAd) loadedAd;
                        AppOpenAdManager manager = MyApplication.AppOpenAdManager.this;
                        manager.appOpenAd = appOpenAd;
                        manager.isLoadingAd = false;
                        // This timestamp is what isAdAvailable compares against the four-hour
                        // limit.
                        manager.loadTime = (new Date()).getTime();
                        Log.d("PackageManagerCompat", "onAdLoaded.");
                    }
                });
                Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
                // Loading must start on the main thread.
                Preconditions.checkMainThread();
                FlagRegistry.init(context);
                // Only when both the client flag and the registry flag are on does the request go
                // to the background executor. The return skips the direct loader. In every other
                // case, OpenAdLoader loads on the current thread.
                if (ClientFlags.backgroundLoading.get()) {
                    if (ClientSingleton.instance.flags.get(FlagRegistry.backgroundLoadingFlag)) {
                        AdExecutors.background.execute(new OpenAdLoadTask(context, adUnitId, request, loadCallback));
                        return;
                    }
                }
                (new OpenAdLoader(context, adUnitId, request, 1, loadCallback)).load();
            }
        }

        public final void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            // A second call while an ad is on screen only logs a message.
            if (!this.isShowingAd) {
                if (!this.isAdAvailable()) {
                    Log.d("PackageManagerCompat", "The app open ad is not ready yet.");
                    // When no usable ad exists, the caller is told straight away that showing is
                    // complete, and a load begins for the next foreground.
                    onShowAdCompleteListener.onShowAdComplete();
                    this.loadAd(activity);
                } else {
                    Log.d("PackageManagerCompat", "Will show ad.");
                    OpenAd ad = appOpenAd;
                    Intrinsics.checkNotNull(ad);
                    FullScreenContentCallback contentCallback = (new FullScreenContentCallback() {
                        @SuppressLint("RestrictedApi")
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("PackageManagerCompat", "onAdShowedFullScreenContent.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            AppOpenAdManager manager = MyApplication.AppOpenAdManager.this;
                            // Dropping the shown ad makes isAdAvailable false, so the loadAd call
                            // below actually requests a replacement.
                            manager.appOpenAd = null;
                            manager.isShowingAd = false;
                            Log.d("PackageManagerCompat", "onAdDismissedFullScreenContent.");
                            onShowAdCompleteListener.onShowAdComplete();
                            manager.loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(FailureInfo adError) {
                            AppOpenAdManager manager = MyApplication.AppOpenAdManager.this;
                            // Handled the same way as a dismissal, so a failed show still frees
                            // the show guard and triggers a reload.
                            manager.appOpenAd = null;
                            manager.isShowingAd = false;
                            String message = "onAdFailedToShowFullScreenContent: " + adError.message;
                            Log.d("PackageManagerCompat", message);
                            onShowAdCompleteListener.onShowAdComplete();
                            manager.loadAd(activity);
                        }
                    });
                    ad.setContentCallback(contentCallback);
                    // The flag is set before show() so that activity starts triggered by the ad do
                    // not overwrite currentActivity.
                    this.isShowingAd = true;
                    ad = appOpenAd;
                    Intrinsics.checkNotNull(ad);
                    ad.show(activity);
                }
            } else {
                Log.d("PackageManagerCompat", "The app open ad is already showing.");
            }
        }
    }
}
