/*
 * Starts the app as a launcher would and checks the Home word list, the search box, voice search
 * and the MeaningOfWord screen. Search filtering runs on a thread, so type() sets the text and
 * polls until the list reaches the expected count. openFirstWord taps the first row and returns
 * the screen that AppHost reports as next. column() opens its own DatabaseHelper to read one
 * column of a word's row, so the tests check the database as well as the views.
 */
package com.dratabex.electronicsandcommunication;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dratabex.electronicsandcommunication.openapp.MyApplication;
import com.dratabex.electronicsandcommunication.ui.meaningofword.MeaningOfWord;

import database.DatabaseHelper;
import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 3 to 8: the app started from its launcher, Home, voice search and a word's screen. */
@RunWith(RobolectricTestRunner.class)
public class WordJobsTest {
    ActivityController<Activity> main;
    ListView list;
    EditText search;

    @Before
    public void start() {
        // The controller is kept so tests can pause and resume the activity.
        main = AppHost.start();
        list = main.get().findViewById(R.id.listDisplayWordHome);
        search = main.get().findViewById(R.id.edtsearchhome);
    }

    /** Waits for the search thread and the list it refreshes. */
    void type(String text, int expected) throws InterruptedException {
        search.setText(text);
        // Up to 100 waits of 20 ms; the assertion below reports the last count if the expected one
        // never arrives.
        for (int i = 0; i < 100 && list.getAdapter().getCount() != expected; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, list.getAdapter().getCount());
    }

    MeaningOfWord openFirstWord() {
        // Lays out the rows so getChildAt(0) is not null.
        ShadowLooper.idleMainLooper();
        list.getChildAt(0).findViewById(R.id.ll_set_id).performClick();
        return (MeaningOfWord) AppHost.next().get();
    }

    static String column(String id, String column) {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.openDatabase();
        Cursor cursor = helper.getWordCursor(id);
        // The column is looked up by name, so the test does not depend on column order.
        return cursor.getString(cursor.getColumnIndex(column));
    }

    @Test
    public void startShowsHomeWithEveryWord() {
        assertTrue(main.get() instanceof MainActivity);
        // The application has already created its app-open manager by the time Home shows.
        assertNotNull(((MyApplication) main.get().getApplication()).appOpenAdManager);
        assertEquals(40, list.getAdapter().getCount());
        ShadowLooper.idleMainLooper();
        assertEquals("Amplifier", ((TextView) list.getChildAt(0).findViewById(R.id.tv_custom_list_word)).getText().toString());
        assertFalse(((TextView) list.getChildAt(0).findViewById(R.id.tv_custom_list_mean)).getText().toString().isEmpty());
    }

    @Test
    public void typingFiltersTheXClearsAndComingBackClears() throws Exception {
        // "diode" matches 3 words, and the X button then empties the box.
        type("diode", 3);
        main.get().findViewById(R.id.imgClosehome).performClick();
        // An empty box shows all 40 words again.
        type("", 40);
        type("Transistor", 1);
        openFirstWord();
        // Coming back to Home from a word's screen empties the search box.
        main.pause().resume();
        assertEquals("", search.getText().toString());
    }

    @Test
    public void voiceSearchAsksTheRecogniserAndFillsTheBox() throws Exception {
        main.get().findViewById(R.id.imgsearchhome).performClick();
        Intent asked = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        assertEquals("Say a word", asked.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        // The recogniser returns a list of results, and "relay" is its only entry here.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("relay")));
        shadowOf(main.get()).receiveResult(asked, Activity.RESULT_OK, result);
        assertEquals("relay", search.getText().toString());
        // Text from the recogniser filters the list just as typed text does.
        type("relay", 1);

        // Once activities are checked, no recogniser handles the intent, so the second tap takes
        // the path that shows a toast.
        shadowOf(main.get().getApplication()).checkActivities(true);
        main.get().findViewById(R.id.imgsearchhome).performClick();
        assertEquals("Sorry! Speech input is not supported on this device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAWordShowsItAndCountsTheVisit() {
        MeaningOfWord word = openFirstWord();
        assertEquals("Amplifier", word.displayWordText.getText().toString());
        assertEquals(column("1", "meaning"), word.displayMeaningText.getText().toString());
        // Opening word 1 sets its history mark to 1.
        assertEquals("1", column("1", "history"));
    }

    @Test
    public void heartAndAddToFavToggleTheFavourite() {
        MeaningOfWord word = openFirstWord();
        // The heart and Add to Fav flip the same fav column, and the heart's drawable follows it.
        word.favButton.performClick();
        assertEquals("1", column("1", "fav"));
        assertEquals(R.drawable.ic_favorite_detail, shadowOf(word.favButton.getBackground()).getCreatedFromResId());
        word.findViewById(R.id.tv_Add_to_Fav).performClick();
        assertEquals("0", column("1", "fav"));
        assertEquals(R.drawable.ic_favorite, shadowOf(word.favButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void shareSendsTheWordAndMeaningThroughAChooser() {
        MeaningOfWord word = openFirstWord();
        word.shareButton.performClick();
        Intent chooser = shadowOf(word).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent sits inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Word :- Amplifier Meaning Of Word:- " + column("1", "meaning"), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakersSpeakTheWordAndTheMeaning() {
        MeaningOfWord word = openFirstWord();
        ShadowTextToSpeech speech = shadowOf(word.getTextToSpeech());
        word.speakWordButton.performClick();
        assertEquals("Amplifier", speech.getLastSpokenText());
        word.speakMeaningButton.performClick();
        // The meaning is spoken exactly as it is shown.
        assertEquals(word.displayMeaningText.getText().toString(), speech.getLastSpokenText());
    }
}
