// Stand-in for the Google Mobile Ads SDK's AdError: why a full-screen ad failed to show.
package adsapi;

public final class FailureInfo {
    public final String message;

    public FailureInfo(String message) {
        this.message = message;
    }
}
