/*
 * A click listener shared by several screens: the position given at construction picks the action
 * and the type the target is cast to. Position 0 opens the About page in Webview, and 1 confirms
 * clearing all history. Position 2 empties the home search box, 3 speaks the shown word, and 4
 * grades quiz option B. Any other value toggles password visibility for an end-icon delegate. A
 * mismatched target type fails with ClassCastException only when clicked.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dratabex.electronicsandcommunication.R;
import com.dratabex.electronicsandcommunication.ui.aboutus.AboutFragment;
import com.dratabex.electronicsandcommunication.ui.aboutus.Webview;
import com.dratabex.electronicsandcommunication.ui.history.HistoryFragment;
import com.dratabex.electronicsandcommunication.ui.home.HomeFragment;
import com.dratabex.electronicsandcommunication.ui.meaningofword.MeaningOfWord;
import com.dratabex.electronicsandcommunication.ui.test.TestFragment;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import kotlin.jvm.internal.Intrinsics;

import app.history.ClearHistoryListener;
import app.listeners2.DialogClickListener;
import app.quiz.timer.QuizCountDownTimer;

public final class FragmentClickDispatcher implements View.OnClickListener {
    public final int position;
    public final Object target;

    public FragmentClickDispatcher(int position, Object target) {
        this.position = position;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intent intent = new Intent(((AboutFragment) obj).getActivity(), Webview.class);
                // The "About" extra sets this launch apart from the "Privacy" launch in
                // ActionClickDispatcher.
                intent.putExtra("About", "About");
                ((AboutFragment) obj).startActivity(intent);
                break;
            case 1:
                AlertDialog.Builder builder = new AlertDialog.Builder(((HistoryFragment) obj).requireContext());
                builder.setTitle("Confirmation!");
                builder.setMessage("Are you sure you want to delete all history records?");
                // Here the yes button clears history through ClearHistoryListener.
                // DialogClickListener with position 1 and the builder handles no, the reverse of
                // its use for favourites.
                DialogInterface.OnClickListener yesListener = new ClearHistoryListener((HistoryFragment) obj);
                builder.setPositiveButton(R.string.yes, yesListener);
                DialogInterface.OnClickListener noListener = new DialogClickListener(1, builder);
                builder.setNegativeButton(R.string.no, noListener);
                builder.create().show();
                break;
            case 2:
                ((HomeFragment) obj).getSearchEditText().setText("");
                break;
            case 3:
                MeaningOfWord meaningOfWord = (MeaningOfWord) obj;
                // The displayed word is read at click time and passed to speak.
                TextView displayWord = meaningOfWord.displayWordText;
                meaningOfWord.speak(displayWord.getText().toString());
                break;
            case 4:
                ((TestFragment) obj).disableOptions();
                // Compares option B's text with correctAnswer without failing on null. On a miss,
                // the correct option is highlighted as well.
                if (Intrinsics.areEqual(((TestFragment) obj).getTvOptionB().getText().toString(), ((TestFragment) obj).correctAnswer)) {
                    System.out.println("correct");
                    ((TestFragment) obj).getLlOptionB().setBackgroundColor(((TestFragment) obj).getResources().getColor(R.color.correct));
                    ((TestFragment) obj).incrementTrueCount();
                } else {
                    ((TestFragment) obj).getLlOptionB().setBackgroundColor(((TestFragment) obj).getResources().getColor(R.color.incorrect));
                    ((TestFragment) obj).incrementFalseCount();
                    ((TestFragment) obj).highlightCorrectAnswer();
                }
                // After every answer, a QuizCountDownTimer of retryDelayMillis is started.
                long delay = ((TestFragment) obj).retryDelayMillis;
                new QuizCountDownTimer((TestFragment) obj, delay).start();
                break;
            // Covers every position outside 0–4, and toggles between masked and plain text.
            default:
                PasswordToggleEndIconDelegate toggleDelegate = (PasswordToggleEndIconDelegate) obj;
                if (toggleDelegate.editText != null) {
                    // The cursor position is saved first because swapping the transformation
                    // method can move it. It is -1 when there is no selection.
                    int selectionEnd = toggleDelegate.editText.getSelectionEnd();
                    boolean hasPasswordTransformation = false;
                    if (toggleDelegate.editText != null && (toggleDelegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        hasPasswordTransformation = true;
                    }
                    TextView editText;
                    // Masked text becomes plain, and plain text becomes masked again.
                    if (hasPasswordTransformation) {
                        editText = toggleDelegate.editText;
                        editText.setTransformationMethod(null);
                    } else {
                        editText = toggleDelegate.editText;
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Only a real position (0 or more) is restored. For example, -1 skips the
                    // call.
                    if (selectionEnd >= 0) {
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // Runs after the toggle, so the icon reflects the new masked or plain state.
                    toggleDelegate.refreshIconState();
                }
                break;
        }
    }
}
