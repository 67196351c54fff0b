/*
 * A countdown whose tick interval equals its length. onTick is empty, and onFinish starts
 * MainActivity and finishes the splash activity. For example, new SplashTimer(activity,
 * 2000).start() opens the main screen about two seconds later.
 */
package timer;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.dratabex.electronicsandcommunication.MainActivity;

/**
 * Opens the main screen when the splash time is up, and closes the splash.
 */
public final class SplashTimer extends CountDownTimer {
    public final Activity activity;

    public SplashTimer(Activity activity, long millis) {
        super(millis, millis);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
