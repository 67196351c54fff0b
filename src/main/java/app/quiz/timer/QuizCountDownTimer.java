package app.quiz.timer;

import android.os.CountDownTimer;

import com.dratabex.electronicsandcommunication.ui.test.TestFragment;

public final class QuizCountDownTimer extends CountDownTimer {
    public final TestFragment fragment;

    public QuizCountDownTimer(TestFragment fragment, long startTime) {
        // Ticks every 500 ms. Each tick repeats the lockout below, so the options stay disabled
        // for the whole countdown.
        super(startTime, 500);
        this.fragment = fragment;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        this.fragment.started = Boolean.FALSE;
        this.fragment.disableOptions();
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public final void onFinish() {
        // Sets loading and started before startQuiz runs, so startQuiz sees the quiz as started.
        TestFragment fragment = this.fragment;
        fragment.countDownTimer.cancel();
        fragment.loading = true;
        fragment.started = Boolean.TRUE;

        fragment.startQuiz();
    }
}
