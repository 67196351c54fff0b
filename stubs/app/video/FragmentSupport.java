// Stand-in for the Google Mobile Ads SDK's VideoController: the stand-in plays no video, so nothing is called back.
package app.video;

public final class FragmentSupport {
    public void setDelegate(Object videoController) {
    }

    public void setLifecycleCallbacks(LifecycleCallbacks callbacks) {
    }

    public abstract static class LifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
