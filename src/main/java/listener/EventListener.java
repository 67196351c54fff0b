/*
 * Single-method callback that receives an Event.
 */
package listener;

public interface EventListener {
    void onEvent(Event event);
}
