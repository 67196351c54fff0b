// Stand-in for the Google Mobile Ads SDK's custom template ad interface.
package app.ads.client;

import android.os.RemoteException;

public interface NativeCustomTemplateAd {
    String getText(String name) throws RemoteException;

    AdImage getImage() throws RemoteException;

    MediaContentDelegate getMediaContent() throws RemoteException;

    void performClick() throws RemoteException;

    void destroy() throws RemoteException;
}
