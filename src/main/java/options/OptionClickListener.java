/*
 * Click listener whose position picks the action. Only position 1 exists, and it scores option D
 * of the test screen. It disables the options and compares D's text with the correct answer. It
 * then colours D as correct or incorrect and raises the matching count, showing the right answer
 * after a miss. Finally it starts a countdown of retryDelayMillis on the fragment.
 */
package options;

import android.view.View;

import com.dratabex.electronicsandcommunication.R;
import com.dratabex.electronicsandcommunication.ui.test.TestFragment;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.timer.QuizCountDownTimer;

/**
 * Same scheme as FragmentClickDispatcher: position picks the action, and target must have the type
 * that branch casts to.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int position;
    public final Object target;

    public OptionClickListener(int position, Object target) {
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 1:
                // Option D scores as the other three options do.
                TestFragment fragment = (TestFragment) this.target;
                fragment.disableOptions();
                // Intrinsics.areEqual is null-safe equality, so a null correctAnswer counts as a
                // miss rather than throwing.
                if (Intrinsics.areEqual(fragment.getTvOptionD().getText().toString(), fragment.correctAnswer)) {
                    fragment.getLlOptionD().setBackgroundColor(fragment.getResources().getColor(R.color.correct));
                    fragment.incrementTrueCount();
                } else {
                    fragment.getLlOptionD().setBackgroundColor(fragment.getResources().getColor(R.color.incorrect));
                    fragment.incrementFalseCount();
                    fragment.highlightCorrectAnswer();
                }
                new QuizCountDownTimer(fragment, fragment.retryDelayMillis).start();
                break;
        }
    }
}
