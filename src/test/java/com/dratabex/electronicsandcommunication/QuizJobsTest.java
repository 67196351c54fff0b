/*
 * Opens the Test screen from the drawer and drives TestFragment through its questions, scoring,
 * colours, timer and FinalResult screen. Setup seeds the fragment's Random with 7, then polls
 * until option A has text, because the first question arrives only after a row count in the
 * background. Helpers list the four option rows and their texts in A to D order and find the one
 * that holds correctAnswer. They also read a view's background colour and answer right or wrong,
 * then let 2 seconds pass so the next question is loaded. The tests read the fragment's counters
 * directly as well as its views.
 */
package com.dratabex.electronicsandcommunication;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dratabex.electronicsandcommunication.ui.test.FinalResult;
import com.dratabex.electronicsandcommunication.ui.test.TestFragment;
import com.google.android.material.navigation.NavigationView;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11 and 12: the quiz and its result. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {
    MainActivity main;
    TestFragment quiz;

    @Before
    public void start() throws InterruptedException {
        main = (MainActivity) AppHost.start().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_test, 0);
        ShadowLooper.idleMainLooper();
        // The nav host is the primary navigation fragment, and its first child is the quiz screen
        // now shown.
        quiz = (TestFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        // Seeded before waiting for the first question, so question picks come from a repeatable
        // sequence.
        quiz.getRandom().setSeed(7);
        // The first question is loaded after the rows are counted in the background.
        for (int i = 0; i < 100 && quiz.getTvOptionA().getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    LinearLayout[] options() {
        return new LinearLayout[]{quiz.getLlOptionA(), quiz.getLlOptionB(), quiz.getLlOptionC(), quiz.getLlOptionD()};
    }

    TextView[] texts() {
        return new TextView[]{quiz.getTvOptionA(), quiz.getTvOptionB(), quiz.getTvOptionC(), quiz.getTvOptionD()};
    }

    int right() {
        for (int i = 0; i < 4; i++) {
            if (texts()[i].getText().toString().equals(quiz.correctAnswer)) {
                return i;
            }
        }
        // A question whose answer is in none of the options fails the test here.
        throw new AssertionError("no option holds the answer");
    }

    int colour(View view) {
        // The cast requires a plain colour background.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    int colour(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    /** Answers the question, right or wrong, and waits for the next one. */
    void answer(boolean right) {
        // A wrong answer takes the next option round; for example, a right answer at 3 gives 0.
        int option = right ? right() : (right() + 1) % 4;
        options()[option].performClick();
        // Two seconds covers the pause before the next question is shown.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void anAnswerIsScoredColouredAndTheNextQuestionComes() {
        TextView question = main.findViewById(R.id.tv_Test_Question);
        assertFalse(question.getText().toString().isEmpty());
        int right = right();
        options()[right].performClick();
        assertEquals(colour(R.color.correct), colour(options()[right]));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_Test_True)).getText().toString());
        // After an answer the options stop taking clicks until the next question arrives.
        assertFalse(options()[0].isClickable());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // An attempt count of 2 means the second question is now showing.
        assertEquals(2, quiz.attemptCount);
        assertEquals(colour(R.color.colorsearch), colour(options()[right]));
        assertTrue(options()[0].isClickable());
        // The timer starts again from 60 for each question; only its first two characters are
        // compared.
        assertEquals("60", ((TextView) main.findViewById(R.id.tv_Test_Timer)).getText().toString().substring(0, 2));
    }

    @Test
    public void everyQuestionShowsItsAnswerAndNoBlankOption() {
        // Two hundred loads with the seeded Random check that right() always finds the answer and
        // that no option is blank.
        for (int n = 0; n < 200; n++) {
            quiz.loadQuestion();
            right();
            for (TextView text : texts()) {
                assertFalse(text.getText().toString().isEmpty());
            }
        }
    }

    @Test
    public void eachOptionScoresRightAndWrong() {
        // Each round sets the texts so that option i is right and scores it, then moves the answer
        // to the next option and scores i as wrong, so after round i both counts equal i + 1.
        for (int i = 0; i < 4; i++) {
            for (TextView text : texts()) {
                text.setText("another meaning");
            }
            texts()[i].setText(quiz.correctAnswer);
            options()[i].performClick();
            assertEquals(colour(R.color.correct), colour(options()[i]));
            assertEquals(i + 1, quiz.trueCount);

            texts()[(i + 1) % 4].setText(quiz.correctAnswer);
            texts()[i].setText("wrong");
            options()[i].performClick();
            assertEquals(colour(R.color.incorrect), colour(options()[i]));
            // A wrong click also colours the right option.
            assertEquals(colour(R.color.correct), colour(options()[(i + 1) % 4]));
            assertEquals(i + 1, quiz.falseCount);
        }
    }

    @Test
    public void sixtyOneSecondsWithoutAnAnswerShowTheResult() {
        answer(true);
        answer(true);
        answer(false);
        answer(true);
        // Sixty-one seconds without an answer let the timer run out and open FinalResult.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        FinalResult result = (FinalResult) AppHost.next().get();
        // Four answers, three right and one wrong, give 3 / 4 = 75% and 1 / 4 = 25%.
        assertEquals("4 3 1 75% 25%", result.tvNoOfQue.getText() + " " + result.tvNoOfTrue.getText() + " "
                + result.tvNoOfFalse.getText() + " " + result.tvNoOfTruePer.getText() + " " + result.tvNoOfFalsePer.getText());
        shadowOf(result).clickMenuItem(android.R.id.home);
        // The home button finishes the result screen.
        assertTrue(result.isFinishing());
    }

    @Test
    public void resultWithZeroCountsDividesNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalResult.class)
                .putExtra("noQue", "1").putExtra("noCorrect", "0").putExtra("noIncorrect", "0");
        FinalResult result = Robolectric.buildActivity(FinalResult.class, intent).setup().get();
        // With no right and no wrong answers, both percentages show 0% instead of a result of zero
        // divided by zero.
        assertEquals("0 0% 0%", result.tvNoOfQue.getText() + " " + result.tvNoOfTruePer.getText() + " " + result.tvNoOfFalsePer.getText());
    }
}
