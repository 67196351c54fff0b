// Stand-in for the ads SDK's mediation request data, implemented by AdRequestConfig.
package app.mediation;

import java.util.Date;
import java.util.Set;

public interface MediationRequestInfo {
    @Deprecated
    boolean isManualImpressionsEnabled();

    @Deprecated
    Date getBirthday();

    boolean isTesting();

    Set<String> getKeywords();

    int getRequestFlags();

    @Deprecated
    int getGender();
}
