package app.quiz.timer;

import com.dratabex.electronicsandcommunication.ui.test.TestFragment;

import listener.Event;
import listener.EventListener;

public final class QuizEventListener implements EventListener {
    /**
     * Ignores the event; only reads a static value of the fragment class.
     */
    @Override
    public final void onEvent(Event event) {
        final int ZERO = TestFragment.ZERO_VALUE;
    }
}
