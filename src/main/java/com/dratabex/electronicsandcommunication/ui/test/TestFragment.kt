/*
 * Runs a timed four-choice quiz over rows of the ec table. startQuiz starts a QuizResultTimer and
 * resets the option rows. It then calls loadQuestion directly, or first counts rows in
 * CountRecordsTask, which calls loadQuestion when rows exist. loadQuestion takes a random row's
 * column 2 as the question and its column 3 as the answer, fills three other options from other
 * rows, and puts the answer at a random slot A–D. highlightCorrectAnswer later finds that slot
 * again by comparing text. onCreateView must bind the views, open the database and create the
 * dialog before calling startQuiz.
 */
package com.dratabex.electronicsandcommunication.ui.test

import html.HtmlHighlighter

import kotlin.jvm.internal.Ref

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.listeners.ActionClickDispatcher
import app.listeners.FragmentClickDispatcher
import app.listeners2.ActionClickListener
import adsinit.InitializationListener
import app.quiz.timer.QuizResultTimer

import com.dratabex.electronicsandcommunication.R

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd

import database.DatabaseHelper

import ads.ContentCallback
import ads.LoadCallback

import options.OptionClickListener

import java.util.Random

class TestFragment: Fragment() {
    
    companion object {
        const val ZERO_VALUE = 0
    }
    
    private lateinit var tvQuestion: TextView
    private lateinit var tvOptionA: TextView
    private lateinit var tvOptionB: TextView
    private lateinit var tvOptionC: TextView
    private lateinit var tvOptionD: TextView
    lateinit var tvTimer: TextView
    private lateinit var tvFalse: TextView
    private lateinit var tvTrue: TextView
    val random = Random()
    var correctOption = 0
    var startIndex = 0
    var randomQuestionIndex = 0
    /**
     * Gate for startQuiz: the first pass clears it, and so does onDestroy, so later calls build no
     * new timer.
     */
    @JvmField var loading = true
    lateinit var preferences: SharedPreferences
    /**
     * Set by CountRecordsTask. loadQuestion calls nextInt(recordCount - 10), which needs a
     * positive bound, so at least 11 rows are needed.
     */
    var recordCount = 0
    lateinit var databaseHelper: DatabaseHelper
    /**
     * Owned by this fragment: loadQuestion closes and replaces it for each question, and onDestroy
     * closes it.
     */
    var cursor: Cursor? = null
    /**
     * Re-read from the MyPrefs entry KEY on every loadQuestion and passed to HtmlHighlighter.
     */
    var savedKey: String? = ""
    /**
     * Plain text of the correct option after highlighting and HTML parsing. highlightCorrectAnswer
     * matches option texts against it, so every option goes through the same steps.
     */
    @JvmField var correctAnswer = ""
    lateinit var realWord: String
    private lateinit var llOptionA: LinearLayout
    private lateinit var llOptionB: LinearLayout
    private lateinit var llOptionC: LinearLayout
    private lateinit var llOptionD: LinearLayout
    @JvmField var countDownTimer: CountDownTimer? = null
    /**
     * 61 s countdown with a tick every second, both passed to QuizResultTimer in milliseconds.
     */
    val timerMillis = 61000
    val tickMillis = 1000
    @JvmField val retryDelayMillis = 2000
    /**
     * Tallies kept on the fragment and shown in tvTrue and tvFalse; onCreateView shows their
     * current values.
     */
    @JvmField var trueCount = 0
    @JvmField var falseCount = 0
    /**
     * Incremented once for each pass of startQuiz.
     */
    @JvmField var attemptCount = 0
    @JvmField var started: Boolean? = true
    var rootView: View? = null
    var progressDialog: ProgressDialog? = null

    
    /**
     * Clearing loading stops any later startQuiz pass; the timer is cancelled and the cursor
     * closed, each only if present.
     */
    override fun onDestroy() {
        super.onDestroy()
        loading = false
        countDownTimer?.cancel()
        cursor?.close()
    }
    
    /**
     * Reuses the onDestroy steps so that loading is cleared and the timer and cursor are released
     * on detach as well.
     */
    override fun onDetach() {
        super.onDetach()
        onDestroy()
    }
    
    @SuppressLint("StaticFieldLeak")

    inner class CountRecordsTask : AsyncTask<Void, Void?, Boolean?>() {

        /**
         * Runs on the main thread before the query; progressDialog must already exist, and
         * onCreateView creates it before startQuiz.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog!!.show()
        }
        
        /**
         * Counts every row of ec with a full select, and use closes the result cursor. Any
         * exception, including a null database, leaves the count at 0, so the task returns false.
         */
        override fun doInBackground(vararg voids: Void): Boolean {
            val helper = databaseHelper
            var count = 0
            try {
                val db = helper.database!!
                count = db.rawQuery("Select * from ec", null).use { it.count }
            } catch (e: Exception) {}
            recordCount = count
            return count > 0
        }
        
        /**
         * Back on the main thread, a question is loaded only when rows were found. The dialog is
         * cancelled either way, so an empty table leaves the question blank.
         */
        override fun onPostExecute(recordsExist: Boolean?) {
            super.onPostExecute(recordsExist)
            if (recordsExist!!) {
                loadQuestion()
            }
            progressDialog!!.cancel()
        }
    }
    
    /**
     * Pre-increment, then display: a tally of 3 becomes 4, and tvTrue reads "4".
     */
    fun incrementTrueCount() {
        tvTrue.text = (++trueCount).toString()
    }

    fun loadQuestion() {
        // Question row in 1..recordCount-1, so row 0 is never asked; with 50 rows the range is
        // 1..49.
        randomQuestionIndex = random.nextInt(recordCount - 1) + 1
        // First distractor row in 5..recordCount-1, which needs more than 5 rows.
        startIndex = random.nextInt(recordCount - 5) + 5
        // 1..4 picks which of A–D holds the answer.
        correctOption = random.nextInt(4) + 1
        // The previous cursor is closed before a fresh cursor over all records replaces it.
        cursor?.close()
        cursor = databaseHelper.getAllRecords()
        val queryIndex = randomQuestionIndex.toString()
        savedKey = preferences.getString("KEY", "")
        // Column 2 of the question row holds the word shown as the question.
        cursor!!.moveToPosition(Integer.parseInt(queryIndex))
        val questionWord = cursor!!.getString(2)
        var inputText = questionWord
        // Strips characters up to and including the space from both ends
        var charIndex = 0
        var end = inputText.length - 1
        var startFound = false
        while (charIndex <= end) {
            val value = if (!startFound) inputText[charIndex] else inputText[end]
            val isWhitespace = value <= ' '
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true
                } else {
                    charIndex++
                }
            } else {
                if (!isWhitespace) {
                    break
                }
                end--
            }
        }
        // "  Ohm\n" stops with charIndex 2 and end 4, so realWord is "Ohm".
        realWord = inputText.subSequence(charIndex, end + 1).toString()
        try {
            // Highlighting column 3 with savedKey and then parsing the HTML yields plain text. If
            // this throws, correctAnswer keeps its earlier value.
            val meaningText = cursor!!.getString(3)
            inputText = meaningText.trim()
            val highlightedText = Html.fromHtml(HtmlHighlighter.highlight(inputText, savedKey!!))
            correctAnswer = highlightedText.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var option2: String? = null
        var option3: String? = null
        var option4: String? = null
        var option1: String? = null
        val randomIndex = startIndex
        // Distractors are filled only when the question row avoids startIndex, startIndex+5 and
        // startIndex+10. Otherwise another question is drawn.
        if (randomIndex != randomQuestionIndex && randomIndex + 5 != randomQuestionIndex && randomIndex + 10 != randomQuestionIndex) {
            // option1 comes from startIndex in 5..recordCount-1, which the check above keeps off
            // the question row.
            cursor!!.moveToPosition(startIndex)
            try {
                val meaningText = cursor!!.getString(3)
                inputText = meaningText.trim()
                val highlightedText = Html.fromHtml(HtmlHighlighter.highlight(inputText, savedKey!!))
                option1 = highlightedText.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Draws again in 0..recordCount-6 until the row is not the question row; with 50 rows
            // it picks from 0..44.
            do startIndex = random.nextInt(recordCount - 5) while (startIndex == randomQuestionIndex)
            cursor!!.moveToPosition(startIndex)
            // option1 is copied only when the cursor holds no rows.
            if (cursor!!.count > 0) {
                try {
                    val meaningText = cursor!!.getString(3)
                    inputText = meaningText.trim()
                    val highlightedText = Html.fromHtml(HtmlHighlighter.highlight(inputText, savedKey!!))
                    option2 = highlightedText.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                option2 = option1
            }
            // Draws again until startIndex + 10 is not the question row.
            do startIndex = random.nextInt(recordCount - 10) while (startIndex + 10 == randomQuestionIndex)
            // This position is 10..recordCount-1 and not the question row; it needs more than 10 rows.
            cursor!!.moveToPosition(startIndex + 10)
            try {
                val meaningText = cursor!!.getString(3)
                inputText = meaningText.trim()
                val highlightedText = Html.fromHtml(HtmlHighlighter.highlight(inputText, savedKey!!))
                option4 = highlightedText.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The correct text goes into option3, which the when below moves to the drawn slot.
            option3 = correctAnswer
        } else {
            // Retries with fresh draws, and each retry reopens the cursor.
            return loadQuestion()
        }
        tvQuestion.text = realWord
        // correctOption 2 puts the answer in B and option1 in A; 4 falls to else, which puts the
        // answer in D and option4 in A.
        when (correctOption) {
            1 -> {
                tvOptionA.text = option3
                tvOptionB.text = option1
                tvOptionC.text = option2
                tvOptionD.text = option4
            }
            2 -> {
                tvOptionA.text = option1
                tvOptionB.text = option3
                tvOptionC.text = option2
                tvOptionD.text = option4
            }
            3 -> {
                tvOptionA.text = option2
                tvOptionB.text = option1
                tvOptionC.text = option3
                tvOptionD.text = option4
            }
            else -> {
                tvOptionA.text = option4
                tvOptionB.text = option1
                tvOptionC.text = option2
                tvOptionD.text = option3
            }
        }
    }
    
    /**
     * Plain accessors for the option rows and texts, used by disableOptions,
     * highlightCorrectAnswer and startQuiz.
     */
    fun getLlOptionA(): LinearLayout {
        return llOptionA
    }
    
    fun getLlOptionB(): LinearLayout {
        return llOptionB
    }
    
    fun getLlOptionC(): LinearLayout {
        return llOptionC
    }
    
    fun getLlOptionD(): LinearLayout {
        return llOptionD
    }
    
    fun getTvOptionA(): TextView {
        return tvOptionA
    }
    
    fun getTvOptionB(): TextView {
        return tvOptionB
    }
    
    fun getTvOptionC(): TextView {
        return tvOptionC
    }
    
    fun getTvOptionD(): TextView {
        return tvOptionD
    }
    
    fun incrementFalseCount() {
        tvFalse.text = (++falseCount).toString()
    }
    
    /**
     * Clears clicks on all four rows, so no further answer can be chosen until startQuiz makes
     * them clickable again.
     */
    fun disableOptions() {
        getLlOptionA().isClickable = false
        getLlOptionB().isClickable = false
        getLlOptionC().isClickable = false
        getLlOptionD().isClickable = false
    }
    
    /**
     * Checks the shown option texts against correctAnswer in A–D order and colours only the first
     * match. If texts repeat, the earlier row wins; with no match, nothing changes.
     */
    fun highlightCorrectAnswer() {
        if (getTvOptionA().text.toString() == correctAnswer) {
            getLlOptionA().setBackgroundColor(resources.getColor(R.color.correct))
        } else if (getTvOptionB().text.toString() == correctAnswer) {
            getLlOptionB().setBackgroundColor(resources.getColor(R.color.correct))
        } else if (getTvOptionC().text.toString() == correctAnswer) {
            getLlOptionC().setBackgroundColor(resources.getColor(R.color.correct))
        } else if (getTvOptionD().text.toString() == correctAnswer) {
            getLlOptionD().setBackgroundColor(resources.getColor(R.color.correct))
        }
    }

    /**
     * loading is set false at the end of the body, so the loop runs at most once and later calls
     * only set started. That pass starts a timer, re-enables and recolours the rows, counts an
     * attempt, then loads or counts records.
     */
    fun startQuiz() {
        started = true
        while (loading) {
            // The returned timer is kept so that onDestroy can cancel it.
            countDownTimer = QuizResultTimer(this, timerMillis.toLong(), tickMillis.toLong()).start()
            try {
                getLlOptionA().isClickable = true
                getLlOptionB().isClickable = true
                getLlOptionC().isClickable = true
                getLlOptionD().isClickable = true
                attemptCount++
                getLlOptionA().setBackgroundColor(resources.getColor(R.color.colorsearch))
                getLlOptionB().setBackgroundColor(resources.getColor(R.color.colorsearch))
                getLlOptionC().setBackgroundColor(resources.getColor(R.color.colorsearch))
                getLlOptionD().setBackgroundColor(resources.getColor(R.color.colorsearch))
                // Without a cursor that has a first row, as on first start, rows are counted off
                // the main thread and CountRecordsTask then loads the question.
                if (cursor != null && cursor!!.moveToFirst()) {
                    loadQuestion()
                } else {
                    CountRecordsTask().execute()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            loading = false
        }
    }
    
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        rootView = inflater.inflate(R.layout.test_fragment, container, false)
        preferences = requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        databaseHelper = DatabaseHelper(requireActivity())
        // Opened before startQuiz, which reads the database through CountRecordsTask and
        // loadQuestion.
        databaseHelper.openDatabase()
        // Created before startQuiz because CountRecordsTask shows and cancels it.
        progressDialog = ProgressDialog(activity)
        progressDialog!!.isIndeterminate = true
        progressDialog!!.setMessage("Loading")
        MobileAds.initialize(requireActivity(), InitializationListener(1))
        val adView: AdView = rootView!!.findViewById<AdView>(R.id.adViewtest)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        tvQuestion = rootView!!.findViewById(R.id.tv_Test_Question)
        tvOptionA = rootView!!.findViewById(R.id.tv_Test_OptoinA)
        tvOptionB = rootView!!.findViewById(R.id.tv_Text_OptionB)
        tvOptionC = rootView!!.findViewById(R.id.tv_Text_OptionC)
        tvOptionD = rootView!!.findViewById(R.id.tv_Text_OptionD)
        tvTrue = rootView!!.findViewById(R.id.tv_Test_True)
        tvTimer = rootView!!.findViewById(R.id.tv_Test_Timer)
        tvFalse = rootView!!.findViewById(R.id.tv_Test_False)
        llOptionA = rootView!!.findViewById(R.id.ll_Opt_A)
        llOptionB = rootView!!.findViewById(R.id.ll_Opt_B)
        llOptionC = rootView!!.findViewById(R.id.ll_Opt_C)
        llOptionD = rootView!!.findViewById(R.id.ll_Opt_D)
        val typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/Candara.ttf")
        getTvOptionA().typeface = typeface
        getTvOptionB().typeface = typeface
        getTvOptionC().typeface = typeface
        getTvOptionD().typeface = typeface
        // Shows the tallies kept on the fragment.
        tvTrue.text = trueCount.toString()
        tvFalse.text = falseCount.toString()
        // Each row gets its own listener type, built with a number and this fragment.
        getLlOptionA().setOnClickListener(ActionClickListener(2, this))
        getLlOptionB().setOnClickListener(FragmentClickDispatcher(4, this))
        getLlOptionC().setOnClickListener(ActionClickDispatcher(5, this))
        getLlOptionD().setOnClickListener(OptionClickListener(1, this))
        // Runs only after the views, listeners, database and dialog are ready.
        startQuiz()
        val context: Context = requireActivity()
        // Holder shared with the ad callbacks, which store the loaded ad in it
        val mInterstitialAd = Ref.ObjectRef<InterstitialAd?>()
        val adRequest1: AdRequest = AdRequest.Builder().build()
       // Requests the interstitial with the ad unit id from resources; LoadCallback receives the
       // holder and the context.
       InterstitialAd.load(
            context,
            context.getString(R.string.interstitialAdId),
            adRequest1,
            LoadCallback(mInterstitialAd, context))

           // The holder is read right after the load call, and a ContentCallback sharing that
           // holder is attached only if an ad is already present.
           val interstitialAd = mInterstitialAd.element
           if (interstitialAd != null){
               interstitialAd.fullScreenContentCallback = ContentCallback(mInterstitialAd)
            }
            // Returns the inflated root, which is also kept in rootView.
            return rootView
    }

}
