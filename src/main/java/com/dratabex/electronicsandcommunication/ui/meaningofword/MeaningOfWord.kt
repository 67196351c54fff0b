/*
 * Shows one dictionary entry whose id arrives in the "Word" intent extra. It increments that row's
 * history count in the "ec" table and then loads the row through getWordCursor to show the word
 * and its meaning. The meaning is highlighted with the key that HomeFragment stored under "KEY"
 * and rendered as HTML. Text-to-speech starts asynchronously, and onInit enables the speak-word
 * button only once a US English voice is available. onDestroy releases the speech engine, the
 * cursor and the database in that order.
 */
package com.dratabex.electronicsandcommunication.ui.meaningofword

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Typeface
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dratabex.electronicsandcommunication.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import database.DatabaseHelper
import settings.AppSettings
import ads.ContentCallback
import ads.LoadCallback
import app.listeners.ActionClickDispatcher
import app.listeners.FragmentClickDispatcher
import app.listeners2.ActionClickListener
import app.listeners2.MultiClickListener
import app.listeners.FavoriteClickListener
import html.HtmlHighlighter
import kotlin.jvm.internal.Ref
import com.google.android.gms.ads.MobileAds
import java.util.Locale

class MeaningOfWord : AppCompatActivity(), TextToSpeech.OnInitListener {
    lateinit var databaseHelper: DatabaseHelper
    lateinit var cursor: Cursor

    /**
     * Holds the "Word" extra, which the queries below treat as the row id.
     */
    @JvmField var word: String? = null
    lateinit var favButton: ImageButton

    /**
     * Set from column 4 of the word row; it chooses the favorite icon.
     */
    @JvmField var isFavorite = false

    val TAG = "MeaningOfWord"

    /**
     * Filled from "MyPrefs" under "KEY" and passed to HtmlHighlighter.highlight.
     */
    @JvmField var storeKey: String? = ""
    lateinit var mShared: SharedPreferences

    lateinit var displayWordText: TextView
    lateinit var displayMeaningText: TextView

    var textToSpeech: TextToSpeech? = null
    lateinit var speakWordButton: ImageView
    lateinit var speakMeaningButton: ImageView

    lateinit var shareButton: ImageView

    fun speak(s:String) {
        println("String value:- $s")
        textToSpeech!!.setPitch(0.6f)
        // The pitch is set to 0.6 on every call, below the default of 1.0. QUEUE_FLUSH drops any
        // speech still queued, so a new tap replaces what is playing.
        textToSpeech!!.speak(s, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.meaning_of_word)

        setTitle("Meaning Of Word")

        MobileAds.initialize(applicationContext, null)

        val mAdView = findViewById<AdView>(R.id.adViewmeaning)
        val adReq: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adReq)

        // Makes HomeFragment.onResume empty its search box when the user returns.
        AppSettings.clearSearch = true

        if (AppSettings.showInterstitial) {
            // Reset at once, so each time the flag is set allows only one interstitial load. The
            // Ref holder is shared with LoadCallback.
            AppSettings.showInterstitial = false

            // admob
            val mInterstitialAd = Ref.ObjectRef<InterstitialAd?>()

            InterstitialAd.load(
                this,
                getString(R.string.interstitialAdId),
                AdRequest.Builder().build(),
                LoadCallback(mInterstitialAd, this@MeaningOfWord)
            )

            if (mInterstitialAd.element != null) {
                mInterstitialAd.element!!.fullScreenContentCallback =
                    ContentCallback(mInterstitialAd)
            }
        }
        databaseHelper = DatabaseHelper(applicationContext)
        databaseHelper.createDatabase()

        //views
        displayWordText  = findViewById(R.id.tv_Meaning_Display_Word)
        displayMeaningText  = findViewById(R.id.tv_Meaning_Display_Mean)
        displayMeaningText.setMovementMethod(ScrollingMovementMethod()) //for scrollable
        shareButton  = findViewById(R.id.iv_Share)
        speakWordButton  = findViewById(R.id.iv_Meaning_Speak)
        speakMeaningButton  = findViewById(R.id.iv_Meaning_Speak1)
        favButton = findViewById(R.id.imageButtonAddFav)

        //speech initialize
        textToSpeech = TextToSpeech(this, this)

        //intent

        val intent_get = intent
        val bundle = intent_get.extras
        // bundle!! throws if the intent has no extras.
        word = bundle!!.getString("Word")
        Log.d("Electronics and CommunicationStatus : Key : ", "Word position is : $word")

        //add history
        val target = databaseHelper.database!!.query(
            "ec", arrayOf("id", "word", "meaning", "history"),
            "id=?", arrayOf(word!!), null, null, null
        )
        // A row with this id must exist. Its history column is read as text and parsed, so "4" is
        // written back as 5; a non-numeric value makes toInt throw.
        target.moveToFirst()
        val history = target.getString(3)
        val val_history = history.toInt() + 1
        Log.d("Electronics and CommunicationStatus : Key : ", "New VAlue : $val_history")
        val cv = ContentValues()
        cv.put("history", val_history)
        databaseHelper.database!!.update("ec", cv, "id = ?", arrayOf(word!!))
        target.close()
        // The row is queried again after the update. Columns 1, 2 and 4 are read below as the
        // word, the meaning and the favorite flag.
        cursor = databaseHelper.getWordCursor(word!!)

        mShared = applicationContext.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)


        cursor.moveToFirst()
        // createFromAsset throws if the font file is missing from assets.
        val candaraTypeface = Typeface.createFromAsset(applicationContext.assets , "fonts/Candara.ttf")
        displayMeaningText.typeface = candaraTypeface

        storeKey = mShared.getString("KEY", "")

        displayWordText.text =  cursor.getString(1).trim()
        try {
            // If trimming, highlighting or HTML parsing throws, the stack trace is printed and the
            // meaning view keeps its prior text.
            val meaning = cursor.getString(2).trim()
            displayMeaningText.text = Html.fromHtml(HtmlHighlighter.highlight(meaning, storeKey!!))
        }catch(e:Exception){
            e.printStackTrace()
        }

        if (cursor.getString(4).equals("1")) {
            isFavorite = true
        }

        Log.e(TAG, " fav is : $isFavorite")

        // The plain favorite icon means not a favorite, and the detail icon means it is one.
        favButton.setBackgroundResource(if (!isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_detail)

        favButton.setOnClickListener(MultiClickListener(2, this))

        shareButton.setOnClickListener(ActionClickListener(1, this))
        //speak word
        speakWordButton.setOnClickListener(FragmentClickDispatcher(3, this))
        //speak meaning
        speakMeaningButton.setOnClickListener(ActionClickDispatcher(4, this))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<View>(R.id.tv_Add_to_Fav).setOnClickListener(FavoriteClickListener(0, this))
    }


    /**
     * The speech engine is stopped before shutdown, and the cursor is closed before its database.
     * super.onDestroy runs last.
     */
    override fun onDestroy() {
        if (textToSpeech != null) {
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
        }
        cursor.close()
        databaseHelper.database!!.close()
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Only a successful init with US English data enables speakWordButton;
            // speakMeaningButton is not changed here.
            val result = textToSpeech!!.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported")
            } else {
                speakWordButton.isEnabled = true
            }
        } else {
            Log.e("TTS", "Initilization Failed!")
        }
    }
    companion object {
        const val NONE = 0
    }
}
