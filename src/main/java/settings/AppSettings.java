/*
 * Static fields that any screen reads or writes, with no guard or reset of their own. Their values
 * last as long as the process.
 */
package settings;

import android.app.ProgressDialog;

/**
 * State shared by the screens.
 */
public final class AppSettings {
    /** Set by MeaningOfWord; HomeFragment empties its search box when it sees it. */
    public static boolean clearSearch;
    /** Nothing sets it back, so only the first word opened requests an interstitial. */
    public static boolean showInterstitial = true;
    public static ProgressDialog progressDialog;
    /** 1 while the favourites list is shown, 2 while the history list is. */
    public static int currentScreen;
}
