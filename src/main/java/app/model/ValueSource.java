package app.model;

/**
 * A source of values, passed to ValueProvider.setSource.
 */
public interface ValueSource {
}
