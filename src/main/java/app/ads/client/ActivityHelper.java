/*
 * Adapts an open ad to a delegate that does the actual showing. The callback given to
 * setContentCallback is parked in a ResultHolder, and show hands that holder and the wrapped
 * Activity to the delegate, so events raised while showing reach the callback. setContentCallback
 * should run before show, because the holder calls its callback without a null check.
 */
package app.ads.client;

import android.app.Activity;
import android.os.RemoteException;

import appopen.OpenAd;
import dynamic.WrappedObject;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ActivityHelper extends OpenAd {
    public final ResultHolder resultHolder;
    public final ActivityDelegate delegate;

    public ActivityHelper(ActivityDelegate activityDelegate) {
        super();
        this.resultHolder = new ResultHolder();
        this.delegate = activityDelegate;
    }

    @Override
    public final void setContentCallback(FullScreenContentCallback appLifecycleListener) {
        this.resultHolder.resultLauncher = appLifecycleListener;
    }

    @Override
    public final void show(Activity activity) {
        try {
            // Lets the compiler accept the RemoteException handler below.
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException from the delegate is logged and not rethrown, so show returns
            // normally even when the ad could not be handed over.
            this.delegate.showAd(new WrappedObject<>(activity), this.resultHolder);
        } catch (RemoteException e) {
            ErrorLogger.logException(e);
        }
    }
}
