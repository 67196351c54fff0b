/*
 * Reads values of four types by string key, each getter also taking a second argument of that
 * type.
 */
package app.ads.client;

public interface FlagProvider {
    Double getDouble(String str, double d);

    String getString(String str, String str2);

    Long getLong(String str, long j);

    Boolean getBoolean(String str, boolean j);
}
