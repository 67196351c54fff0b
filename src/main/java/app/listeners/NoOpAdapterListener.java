/*
 * Lifecycle callback whose empty onVideoEnd ignores the end of a video.
 */
package app.listeners;

import app.video.FragmentSupport;

public final class NoOpAdapterListener extends FragmentSupport.LifecycleCallbacks {

    @Override
    public final void onVideoEnd() {
    }
}
