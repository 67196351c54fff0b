/*
 * Ad listener whose empty onAdFailedToLoad ignores ad load failures.
 */
package app.listeners;

import adsapi.LifecycleEvent;
import adsapi.ListenerBase;

public final class NoOpCallback extends ListenerBase {

    @Override
    public final void onAdFailedToLoad(LifecycleEvent event) {
    }
}
