/*
 * Gives the app one read-write connection to ec.db. The first time, createDatabase copies the
 * bundled file from assets into the app's database path; openDatabase then opens it and stores the
 * connection in database. Every query and update goes through that field, so openDatabase must
 * have run before any of them. onCreate and onUpgrade do nothing, since the schema and rows come
 * from the copied file.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The word database ec.db, copied from the app's assets. Table ec holds id, word, meaning, history
 * (times the word was opened) and fav (1 for a favourite).
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "ec.db";
    // The list cursors give _id (which CursorAdapter needs), then id, word and meaning.
    private static final String LIST = "SELECT id AS _id, id, word, meaning FROM ec";

    public final Context context;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Copies the bundled database if this device has none yet, then opens it. */
    public void createDatabase() throws IOException {
        if (!context.getDatabasePath(DB_NAME).exists()) {
            // Opening through the helper creates the databases directory and an empty file. It is
            // closed again before the copy overwrites that file.
            getReadableDatabase();
            close();
            copyDatabase();
        }
        openDatabase();
    }

    public void copyDatabase() throws IOException {
        // Try-with-resources closes both streams even if the copy throws midway.
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(context.getDatabasePath(DB_NAME))) {
            byte[] buffer = new byte[8192];
            // The loop reads until read returns -1 at the end of the stream, and each pass writes
            // only the n bytes just read. For example, a 20000-byte asset goes out in chunks of
            // 8192, 8192 and 3616.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    public void openDatabase() {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public Cursor getAllWords() {
        return database.rawQuery(LIST, null);
    }

    public Cursor getAllRecords() {
        return getAllWords();
    }

    /** The words that contain the text, in any case. */
    public Cursor searchWords(String text) {
        // The text is bound as a parameter, but a % or _ inside it still acts as a LIKE wildcard.
        // For example, "amp" becomes "%amp%" and matches any word containing amp. SQLite's LIKE
        // ignores case only for ASCII letters.
        return database.rawQuery(LIST + " WHERE word LIKE ?", new String[]{"%" + text + "%"});
    }

    /** All columns of the word's row, with the cursor already on it. */
    public Cursor getWordCursor(String id) {
        Cursor cursor = database.rawQuery("SELECT * FROM ec WHERE id = ?", new String[]{id});
        // For an unknown id, moveToFirst returns false and the caller receives an empty cursor.
        cursor.moveToFirst();
        return cursor;
    }

    public void addFavorite(String id) {
        setFavorite(id, 1);
    }

    public void removeFavorite(String id) {
        setFavorite(id, 0);
    }

    private void setFavorite(String id, int fav) {
        ContentValues values = new ContentValues();
        values.put("fav", fav);
        // An id with no matching row updates nothing and raises no error.
        database.update("ec", values, "id = ?", new String[]{id});
    }

    public Cursor getFavoriteCursor() {
        return database.rawQuery(LIST + " WHERE fav = 1", null);
    }

    public Cursor getHistoryCursor() {
        return database.rawQuery(LIST + " WHERE history > 0", null);
    }
}
