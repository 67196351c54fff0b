/*
 * Interface that pairs a string getter with a setter taking a ValueSource.
 */
package app.model;

/**
 * A value that can be read, and offered a source (ValueHolder keeps its own).
 */
public interface ValueProvider {
    String getValue();

    void setSource(ValueSource valueSource);
}
