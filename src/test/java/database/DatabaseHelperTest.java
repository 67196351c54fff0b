/*
 * Robolectric tests of DatabaseHelper's search, favourite and history queries against the database
 * that createDatabase sets up, and of HtmlHighlighter's case-insensitive highlighting.
 */
package database;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import html.HtmlHighlighter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The rules that Home, Favourites, History and the word screen rest on. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    /**
     * Collects column 2 of every row, in cursor order; the tests compare these lists with expected
     * words.
     */
    static List<String> words(Cursor cursor) {
        List<String> words = new ArrayList<>();
        // moveToNext starts from before the first row, so a cursor passed in already moved would
        // lose rows.
        while (cursor.moveToNext()) {
            words.add(cursor.getString(2));
        }
        return words;
    }

    @Test
    public void queriesMatchInAnyCaseAndKeepTheFavouriteAndHistorySets() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.createDatabase();
        // Upper-case "DIODE" still finds all three words, and their order is part of what is
        // checked.
        assertEquals(List.of("Diode", "Photodiode", "Zener Diode"), words(helper.searchWords("DIODE")));
        assertEquals(List.of(), words(helper.searchWords("xyz")));

        helper.addFavorite("3");
        helper.addFavorite("5");
        // Adding 3 and 5, then removing 3, must leave only row 5 in the favourites.
        helper.removeFavorite("3");
        assertEquals(List.of("Bandwidth"), words(helper.getFavoriteCursor()));
        // Column 4 of a favourite row reads as the string "1".
        assertEquals("1", helper.getWordCursor("5").getString(4));

        assertEquals(List.of(), words(helper.getHistoryCursor()));
        // History is set straight in the table; a value of 2 on row 6 is enough for it to show.
        helper.database.execSQL("UPDATE ec SET history = 2 WHERE id = 6");
        assertEquals(List.of("Capacitor"), words(helper.getHistoryCursor()));
    }

    @Test
    public void highlighterWrapsEachMatchInAnyCaseOnly() {
        // Both the query and the text are matched without regard to case, and each match keeps its
        // own casing inside the tag.
        assertEquals("a <font color='#D81B60'>Gain</font> or <font color='#D81B60'>gain</font>", HtmlHighlighter.highlight("a Gain or gain", "GAIN"));
        assertEquals("no match", HtmlHighlighter.highlight("no match", "xyz"));
        // An empty query returns the text unchanged, with no tags added.
        assertEquals("as is", HtmlHighlighter.highlight("as is", ""));
    }
}
