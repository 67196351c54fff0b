package app.quiz.timer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dratabex.electronicsandcommunication.ui.test.FinalResult;
import com.dratabex.electronicsandcommunication.ui.test.TestFragment;

public final class QuizResultTimer extends CountDownTimer {
    public final TestFragment fragment;

    public QuizResultTimer(TestFragment fragment, long startTime, long countDownInterval) {
        super(startTime, countDownInterval);
        this.fragment = fragment;
    }

    /**
     * @param millisUntilFinished The amount of time until finished.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long millisUntilFinished) {
        TestFragment fragment = this.fragment;
        // Integer division drops the remainder, so 2999 ms shows as "2".
        fragment.tvTimer.setText(Long.toString(millisUntilFinished / 1000));
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public final void onFinish() {
        TestFragment fragment = this.fragment;

        fragment.countDownTimer.cancel();
        fragment.loading = false;

        // started is a Boolean. If it is null, unboxing throws, and the throw lands in the catch
        // below, as does any failure to start the activity. In those cases the timer ends without
        // leaving the screen.
        try {
            if (fragment.started) {
                Intent intent = new Intent(fragment.getActivity(), FinalResult.class);
                Bundle bundle = new Bundle();

                // Counts are passed as strings, so the result screen has to read them with
                // getString.
                bundle.putString("noQue", String.valueOf(fragment.attemptCount));             // How many question were there in total?
                bundle.putString("noCorrect", String.valueOf(fragment.trueCount));          // How many correct answers there were?
                bundle.putString("noIncorrect", String.valueOf(fragment.falseCount));      // How many incorrect answers there were?

                intent.putExtras(bundle); // Bundling the parameters with intent
                fragment.startActivity(intent);     // starting the new Activity
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
