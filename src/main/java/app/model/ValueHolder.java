/*
 * Fixed-string ValueProvider: getValue returns the constructor's string, and setSource ignores its
 * argument.
 */
package app.model;

public final class ValueHolder implements ValueProvider {
    public final String value;

    public ValueHolder(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final void setSource(ValueSource valueSource) {
    }
}
