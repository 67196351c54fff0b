package listener;

/**
 * The event passed to EventListener.onEvent.
 */
public interface Event {
}
