// Stand-in for the Google Mobile Ads SDK's process-wide settings singleton.
package adsstate;

public final class SdkSettings {
    private static SdkSettings instance;

    private SdkSettings() {
    }

    public static synchronized SdkSettings getInstance() {
        if (instance == null) {
            instance = new SdkSettings();
        }
        return instance;
    }
}
