/*
 * Splash screen that hides the action bar and makes sure the bundled database exists on the
 * device. If the database file is missing, it is copied into place first. The helper then opens it
 * and a SplashTimer starts. The copy has to finish before openDatabase, because the existence
 * check happens only once here.
 */
package com.dratabex.electronicsandcommunication.ui.splash;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dratabex.electronicsandcommunication.R;

import database.DatabaseHelper;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import timer.SplashTimer;

public final class Splash extends AppCompatActivity {
    public DatabaseHelper databaseHelper;
    public final static int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        ActionBar titleBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(titleBar);
        titleBar.hide();
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        DatabaseHelper helper = new DatabaseHelper(context);
        this.databaseHelper = helper;
        boolean dbexist = false;

        try {
            // This is a fixed absolute path under the app's data directory. exists() returns false
            // when the file is missing, and that sends the code to the copy branch.
            File databaseFile = new File("/data/data/com.dratabex.electronicsandcommunication/databases/ec.db");
            dbexist = databaseFile.exists();
        } catch (SQLiteException e) {
            System.out.println("delete database file.");
        }

        if (dbexist) {
            Log.d("Logtag", "db exists");
        } else {
            // On a first run, the helper is opened, closed, and then the database is copied, in
            // that order.
            helper.getReadableDatabase();

            try {
                // copyDatabase can throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                helper.close();
                helper.copyDatabase();
            } catch (IOException e) {
                // An Error is thrown rather than an exception, so a typical catch of Exception
                // further up will not swallow a failed copy. Startup stops instead.
                throw new Error("Error copying database");
            }
        }

        DatabaseHelper current = this.databaseHelper;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("daba");
            throw null;
        } else {
            // The timer runs for 5000 ms, which is five seconds, and starts only after the
            // database has been opened.
            current.openDatabase();
            (new SplashTimer(this, 5000L)).start();
        }
    }

}
