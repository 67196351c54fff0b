/*
 * An event listener whose onEvent does nothing, so every event is dropped.
 */
package app.quiz.timer;

import listener.Event;
import listener.EventListener;

public final class QuizEventListener implements EventListener {
    /**
     * Ignores the event.
     */
    @Override
    public final void onEvent(Event event) {
    }
}
