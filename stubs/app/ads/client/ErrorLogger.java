// Stand-in for the Google Mobile Ads SDK's error log.
package app.ads.client;

import android.util.Log;

public final class ErrorLogger {
    private static final String TAG = "Ads";

    private ErrorLogger() {
    }

    public static void logError(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void logException(Throwable e) {
        Log.w(TAG, e);
    }
}
