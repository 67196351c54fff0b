// Stand-in for the ads SDK's base of mediation adapter holders (MediationAdapterHolder).
package app.ads.client;

public abstract class MediationAdapterBase {
}
