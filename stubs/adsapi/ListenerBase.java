// Stand-in for the Google Mobile Ads SDK's AdListener: the banner listener's load failure.
package adsapi;

public abstract class ListenerBase {
    public void onAdFailedToLoad(LifecycleEvent event) {
    }
}
