// Stand-in for the Google Mobile Ads SDK's background app-open load: runs the same load as the direct path.
package appopen;

import android.content.Context;

import app.ads.client.OpenAdLoader;
import com.google.android.gms.ads.AdRequest;

public final class OpenAdLoadTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest request;
    private final OpenAd.LoadCallback callback;

    public OpenAdLoadTask(Context context, String adUnitId, AdRequest request, OpenAd.LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new OpenAdLoader(context, adUnitId, request, 1, callback).load();
    }
}
