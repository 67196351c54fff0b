// Stand-in for the Google Mobile Ads SDK's LoadAdError: why a load failed.
package adsapi;

public final class LifecycleEvent {
    public final String message;

    public LifecycleEvent(String message) {
        this.message = message;
    }
}
