/*
 * Dispatches a view click to one of four handlers chosen by the action code given at construction,
 * casting the stored target to the type that code requires. Case 0 removes a word from the
 * favorites or the history list depending on AppSettings.currentScreen, swaps the adapter's cursor
 * for a fresh one and redraws. Case 1 shares the current word and its highlighted meaning through
 * a chooser. Case 2 grades option A of a quiz question and starts a timer, and every other code
 * clears a text field with an end icon. A target whose type does not match the code fails with a
 * ClassCastException on the first click.
 */
package app.listeners2;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import com.dratabex.electronicsandcommunication.R;
import com.dratabex.electronicsandcommunication.ui.meaningofword.MeaningOfWord;
import com.dratabex.electronicsandcommunication.ui.test.TestFragment;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import html.HtmlHighlighter;
import app.quiz.timer.QuizCountDownTimer;
import settings.AppSettings;
import kotlin.text.StringsKt;

/**
 * The action code picks the handler and fixes the type of target: 0 a WordListAdapter, 1 a
 * MeaningOfWord, 2 a TestFragment, any other value a ClearTextEndIconDelegate.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so one instance always runs the same handler.
     */
    public final int action;
    /**
     * Receiver of the handler, held as Object so one class can serve several target types at the
     * cost of a runtime cast.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0: {
                WordListAdapter adapter = (WordListAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The clicked view's tag carries the word id; a view without a tag fails here with
                // a NullPointerException.
                final String word = view.getTag().toString();
                Log.d("Key :", "In Onclick Delete : " + word);
                // Screen 1 is treated as the favorites list; every other value falls to the
                // history branch.
                if (AppSettings.currentScreen == 1) {
                    Log.d("Key :", "In Fav Fragment  : " + AppSettings.currentScreen);
                    adapter.databaseHelper.removeFavorite(word);
                    Cursor cursor = adapter.databaseHelper.getFavoriteCursor();
                    // The old cursor is closed before it is replaced so it is not leaked;
                    // notifyDataSetChanged then makes the list re-read its rows from the new
                    // cursor.
                    adapter.cursor.close();
                    adapter.cursor = cursor;
                    Intrinsics.checkNotNull(cursor);
                    cursor.moveToFirst();
                    adapter.notifyDataSetChanged();
                } else {
                    Log.d("Key :", "In History Fragment  : " + AppSettings.currentScreen);
                    Intrinsics.checkNotNullParameter(word, "wordId");
                    SQLiteDatabase writableDatabase = adapter.databaseHelper.database;
                    Intrinsics.checkNotNull(writableDatabase);
                    // This lookup is only moved and closed, never read; the update below does the
                    // work by setting history to 0 on the row whose id matches.
                    Cursor query = writableDatabase.query("ec", new String[]{"id", "word", "meaning", "fav", "history"}, "id=?", new String[]{word}, null, null, null);
                    query.moveToFirst();
                    ContentValues contentValues = new ContentValues();
                    // Clearing the history flag instead of deleting the row keeps the word itself
                    // in table ec.
                    contentValues.put("history", (Integer) 0);
                    Intrinsics.checkNotNull(writableDatabase);
                    writableDatabase.update("ec", contentValues, "id = ?", new String[]{word});
                    query.close();
                    Cursor returnHistoryCursor = adapter.databaseHelper.getHistoryCursor();
                    adapter.cursor.close();
                    adapter.cursor = returnHistoryCursor;
                    Intrinsics.checkNotNull(returnHistoryCursor);
                    returnHistoryCursor.moveToFirst();
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                final MeaningOfWord meaningOfWord = (MeaningOfWord) target;
                Intrinsics.checkNotNullParameter(meaningOfWord, "this$0");

                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/html");
                    // Columns 1 and 2 of the activity's cursor are read as word and meaning, so
                    // the cursor must already sit on a row; otherwise getString throws, the catch
                    // below swallows it and nothing is shared.
                    String rawWord = meaningOfWord.getCursor().getString(1);
                    Intrinsics.checkNotNullExpressionValue(rawWord, "mCursor.getString(1)");
                    String cleanWord = StringsKt.trim((CharSequence) rawWord).toString();
                    String rawMeaning = meaningOfWord.getCursor().getString(2);
                    Intrinsics.checkNotNullExpressionValue(rawMeaning, "mCursor.getString(2)");
                    String cleanMeaning = StringsKt.trim((CharSequence) rawMeaning).toString();
                    String key = meaningOfWord.storeKey;
                    Intrinsics.checkNotNull(key);
                    StringBuilder sb = new StringBuilder("Word :- ");
                    sb.append(cleanWord);
                    sb.append(" Meaning Of Word:- ");
                    // storeKey goes to HtmlHighlighter along with the meaning; a null key stops at
                    // checkNotNull above, and that exception also lands in the catch.
                    sb.append(HtmlHighlighter.highlight(cleanMeaning, key));

                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    meaningOfWord.startActivity(Intent.createChooser(intent, "Share using"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            case 2: {
                TestFragment fragment = (TestFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                fragment.disableOptions();

                // The check is exact text equality between option A's label and correctAnswer, so
                // any difference in case or spacing counts as wrong.
                if (Intrinsics.areEqual(fragment.getTvOptionA().getText().toString(), fragment.correctAnswer)) {
                    System.out.println("correct");
                    fragment.getLlOptionA().setBackgroundColor(fragment.getResources().getColor(R.color.correct));
                    fragment.incrementTrueCount(); // Increment true count for correct answer.
                } else {
                    fragment.getLlOptionA().setBackgroundColor(fragment.getResources().getColor(R.color.incorrect));
                    fragment.incrementFalseCount(); // Increment false count for wrong answer.
                    fragment.highlightCorrectAnswer();
                }

                // The timer gets the fragment and its retryDelayMillis and is started on both the
                // correct and the incorrect path.
                long retryDelayMillis = fragment.retryDelayMillis;
                new QuizCountDownTimer(fragment, retryDelayMillis).start();

                return;
            }

            // refreshIconState runs whenever editText exists, even if its Editable was null and nothing
            // was cleared.
            default: {
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) target;
                // A delegate whose editText is null makes the click do nothing at all.
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                }
                return;
            }
        }
    }
}
