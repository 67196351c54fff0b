/*
 * Keeps the caller number given at construction. Its completion method has an empty body, so every
 * caller's listener does nothing when initialization finishes.
 */
package adsinit;

/**
 * The app's listener for MobileAds.initialize. The int names the caller (0 MyApplication,
 * 1 TestFragment, 2 HomeFragment); none of them does anything once the SDK is ready.
 */
public final class InitializationListener {
    public final int caller;

    public InitializationListener(int caller) {
        this.caller = caller;
    }

    public final void onInitializationComplete() {
    }
}
