/*
 * One click listener class serves several screens: the position fixed at construction picks the
 * action, and it also sets the type the target is cast to. Position 0 opens the privacy page in
 * Webview, 1 forwards the click to a native ad, and 2 asks before deleting all favourites.
 * Position 3 starts speech recognition, 4 speaks the shown meaning, 5 grades quiz option C, and
 * any other value toggles a dropdown. A target of the wrong type fails with ClassCastException on
 * click, not at construction.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.RemoteException;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dratabex.electronicsandcommunication.R;
import com.dratabex.electronicsandcommunication.ui.aboutus.AboutFragment;
import com.dratabex.electronicsandcommunication.ui.aboutus.Webview;
import com.dratabex.electronicsandcommunication.ui.favourite.FavFragment;
import com.dratabex.electronicsandcommunication.ui.home.HomeFragment;
import com.dratabex.electronicsandcommunication.ui.meaningofword.MeaningOfWord;
import com.dratabex.electronicsandcommunication.ui.test.TestFragment;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.ads.client.ErrorLogger;
import app.ads.client.NativeAdWrapper;

import app.listeners2.DialogClickListener;
import app.listeners2.DismissDialogListener;
import app.quiz.timer.QuizCountDownTimer;

public final class ActionClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and must agree with the runtime type of target.
     */
    public final int position;
    public final Object target;

    public ActionClickDispatcher(int position, Object target) {
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intent intent = new Intent(((AboutFragment) obj).getActivity(), Webview.class);
                // The "Privacy" extra sets this launch apart from the About launch in
                // FragmentClickDispatcher, which puts "About" instead.
                intent.putExtra("Privacy", "Privacy");
                ((AboutFragment) obj).startActivity(intent);
                return;
            case 1:
                try {
                    ((NativeAdWrapper) obj).nativeAd.performClick();
                    return;
                } catch (RemoteException e) {
                    // A failed remote click is logged with an empty message and then dropped.
                    ErrorLogger.logError("", e);
                    return;
                }
            case 2:
                AlertDialog.Builder builder = new AlertDialog.Builder(((FavFragment) obj).requireContext());
                builder.setTitle("Confirmation!");
                builder.setMessage("Are you sure you want to delete all your favourite records?");
                DialogInterface.OnClickListener yesListener = new DialogClickListener(0, (FavFragment) obj);
                builder.setPositiveButton(R.string.yes, yesListener);
                // The negative button's listener is built from the builder itself, not from the
                // dialog created below.
                DialogInterface.OnClickListener noListener = new DismissDialogListener(builder);
                builder.setNegativeButton(R.string.no, noListener);
                builder.create().show();
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) obj;
                Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                speechIntent.putExtra("android.speech.extra.PROMPT", homeFragment.getString(R.string.speech_prompt));

                try {
                    // The fragment's own speechRequestCode is used, so the recognition result
                    // comes back to the fragment under that code.
                    int requestCode = homeFragment.speechRequestCode;
                    homeFragment.startActivityForResult(speechIntent, requestCode);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(homeFragment.getActivity(), homeFragment.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                MeaningOfWord meaningOfWord = (MeaningOfWord) obj;
                TextView displayMean = meaningOfWord.displayMeaningText;
                // The text is read at click time, so whatever meaning is currently displayed is
                // spoken.
                meaningOfWord.speak(displayMean.getText().toString());
                return;
            case 5:
                ((TestFragment) obj).disableOptions();
                // Compares option C's text with correctAnswer without failing on null. On a miss,
                // the correct option is also highlighted.
                if (Intrinsics.areEqual(((TestFragment) obj).getTvOptionC().getText().toString(), ((TestFragment) obj).correctAnswer)) {
                    ((TestFragment) obj).getLlOptionC().setBackgroundColor(((TestFragment) obj).getResources().getColor(R.color.correct));
                    ((TestFragment) obj).incrementTrueCount();
                } else {
                    ((TestFragment) obj).getLlOptionC().setBackgroundColor(((TestFragment) obj).getResources().getColor(R.color.incorrect));
                    ((TestFragment) obj).incrementFalseCount();
                    ((TestFragment) obj).highlightCorrectAnswer();
                }
                // A QuizCountDownTimer of retryDelayMillis starts after every answer, right or
                // wrong.
                long delay = ((TestFragment) obj).retryDelayMillis;
                new QuizCountDownTimer((TestFragment) obj, delay).start();
                return;
            // Covers every position outside 0–5; for example, position 6 lands here.
            default:
                ((DropdownMenuEndIconDelegate) obj).showHideDropdown();
                return;
        }
    }
}
