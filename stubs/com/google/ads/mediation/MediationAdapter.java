// Stand-in for the ads SDK's legacy mediation adapter type, held by MediationAdapterHolder.
package com.google.ads.mediation;

public interface MediationAdapter {
}
