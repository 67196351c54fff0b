package app.model;

/**
 * A value that can be read, and offered a source (ValueHolder keeps its own).
 */
public interface d {
    String a();

    void b(l1.d valueSource);
}
