package l1;

/**
 * A source of values, passed to app.model.d.b.
 */
public interface d {
}
