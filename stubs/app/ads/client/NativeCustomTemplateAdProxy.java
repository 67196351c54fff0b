// Stand-in for the Google Mobile Ads SDK's custom template ad proxy: texts, click and destroy cross the binder; no image or media does.
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.RemoteProxyBase;

public final class NativeCustomTemplateAdProxy extends RemoteProxyBase implements NativeCustomTemplateAd {
    public NativeCustomTemplateAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public String getText(String name) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(name);
        Parcel reply = transact(data, 1);
        String text = reply.readString();
        reply.recycle();
        return text;
    }

    @Override
    public AdImage getImage() {
        return null;
    }

    @Override
    public MediaContentDelegate getMediaContent() {
        return null;
    }

    @Override
    public void performClick() throws RemoteException {
        transact(obtainParcel(), 2).recycle();
    }

    @Override
    public void destroy() throws RemoteException {
        transact(obtainParcel(), 3).recycle();
    }
}
