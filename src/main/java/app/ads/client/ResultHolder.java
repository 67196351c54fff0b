package app.ads.client;

public final class ResultHolder extends ActivityResultBase {
    /**
     * Set by ActivityHelper.setFullScreenCallback and null until then.
     */
    public androidx.activity.result.c_2 resultLauncher;
}
