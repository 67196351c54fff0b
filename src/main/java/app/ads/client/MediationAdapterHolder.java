/*
 * Holds one com.google.ads.mediation.MediationAdapter as a MediationAdapterBase subtype, adding no
 * behavior of its own.
 */
package app.ads.client;

public final class MediationAdapterHolder extends MediationAdapterBase {
    public final com.google.ads.mediation.MediationAdapter adapter;

    public MediationAdapterHolder(com.google.ads.mediation.MediationAdapter adapter) {
        this.adapter = adapter;
    }
}
