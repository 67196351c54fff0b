// Stand-in for the ads SDK's mediation adapter interface.
package app.mediation;

public interface MediationAdapter {
}
