/*
 * Holds the targeting values of one ad request and exposes them to a mediation adapter through the
 * MediationRequestInfo getters. The constructor stores most arguments as given. It also splits a
 * raw string list into plain keywords and boolean custom parameters.
 */
package app.ads.client;

import app.mediation.MediationRequestInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AdRequestConfig implements MediationRequestInfo {
    public final Date birthDate;
    public final boolean isTesting;
    /**
     * Entries of the constructor's list that do not start with "custom:", kept in their original
     * order.
     */
    public final ArrayList keywordList;
    /**
     * The HashSet passed in, stored as is and returned by getKeywords; it is separate from
     * keywordList.
     */
    public final Set keywords;
    /**
     * Maps a custom parameter name to a Boolean, filled only from well-formed "custom:" entries.
     */
    public final HashMap customParams;
    public final int gender;
    public final NativeAdOptions videoOptions;
    public final boolean manualImpressions;
    public final int requestFlags;

    public AdRequestConfig(Date date, int gender, HashSet keywords, boolean isTesting, int requestFlags, NativeAdOptions videoOptions, ArrayList list, boolean manualImpressions) {
        this.birthDate = date;
        this.gender = gender;
        this.keywords = keywords;
        this.isTesting = isTesting;
        this.requestFlags = requestFlags;
        this.videoOptions = videoOptions;
        this.manualImpressions = manualImpressions;
        this.keywordList = new ArrayList();
        this.customParams = new HashMap();
        // A null list leaves both keywordList and customParams empty.
        if (list != null) {
            // Each element is cast to String, so a non-String element throws ClassCastException.
            for (String str : (ArrayList<String>) list) {
                if (str.startsWith("custom:")) {
                    // The limit of 3 keeps any later colons in the value: "custom:a:b:c" gives
                    // ["custom", "a", "b:c"]. "custom:flag" gives only 2 parts and is ignored.
                    String[] parts = str.split(":", 3);
                    if (parts.length == 3) {
                        // Only the exact values "true" or "false" are kept, so "custom:x:yes" is
                        // dropped. A repeated name keeps its last value.
                        if ("true".equals(parts[2])) {
                            this.customParams.put(parts[1], Boolean.TRUE);
                        } else if ("false".equals(parts[2])) {
                            this.customParams.put(parts[1], Boolean.FALSE);
                        }
                    }
                } else {
                    this.keywordList.add(str);
                }
            }
        }
    }

    @Override
    @Deprecated
    public final boolean isManualImpressionsEnabled() {
        return this.manualImpressions;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return this.birthDate;
    }

    @Override
    public final boolean isTesting() {
        return this.isTesting;
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override
    public final int getRequestFlags() {
        return this.requestFlags;
    }

    @Override
    @Deprecated
    public final int getGender() {
        return this.gender;
    }
}
