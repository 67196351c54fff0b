/*
 * Builds the word search screen: it inflates the layout, starts ad loading, stores a key in the
 * "MyPrefs" preferences, opens the database and shows every word through a WordListAdapter bound
 * to the shared cursor field. Each text change in the search box starts a new thread running
 * SearchTask, and the handler later rebinds the adapter on the thread that created it to whatever
 * the cursor field then holds. AppSettings carries state shared with other screens: clearSearch,
 * set by MeaningOfWord, empties the box on resume, and progressDialog is created here.
 */
package com.dratabex.electronicsandcommunication.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.app.ProgressDialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratabex.electronicsandcommunication.R
import com.dratabex.electronicsandcommunication.databinding.FragmentHomeBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import database.DatabaseHelper
import settings.AppSettings
import adsinit.InitializationListener
import app.listeners.ActionClickDispatcher
import app.listeners.FragmentClickDispatcher
import app.listeners.EmptyViewModel
import ui.wordlist.WordListAdapter
import java.util.StringTokenizer

class HomeFragment : Fragment() {

    lateinit var searchEditText: EditText
    lateinit var listSearchResult: ListView

    /**
     * Current result set: filled from getAllWords during view creation and read by the handler
     * each time it rebinds the adapter.
     */
    var cursor: Cursor? = null
    var closeImage: ImageView? = null
    lateinit var searchImage: ImageView
    /**
     * Request code checked in onActivityResult; results that arrive with any other code are
     * ignored.
     */
    @JvmField val speechRequestCode = 100

    lateinit var customListAdapter: WordListAdapter
    lateinit var databaseHelper: DatabaseHelper

    /**
     * Built with no looper argument, so it is bound to the looper of the thread that constructs
     * the fragment. handleMessage ignores the message's contents, so the cursor field must be set
     * before a message is sent.
     */
    @SuppressLint("HandlerLeak")
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            customListAdapter.changeCursor(cursor)
            customListAdapter.notifyDataSetChanged()
        }
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the cursor when the view goes away; the list then has no rows.
        customListAdapter.changeCursor(null)
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before setText, so the box is cleared once per set. The cleared text
        // also fires the TextWatcher, which starts a new search.
        if (AppSettings.clearSearch) {
            AppSettings.clearSearch = false
            searchEditText.setText("")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK) {
            data?.let {
                // Show the first phrase the recognition engine returned in the search box
                val matches = it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Writing the first match into the box fires the TextWatcher, so a spoken phrase
                // is searched like typed text.
                searchEditText.setText(matches!![0])
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val homeViewModel =
            ViewModelProvider(this).get(EmptyViewModel::class.java)
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        val context: Context = requireActivity()
        // Stored in AppSettings so other code can reach it; setCancelable(false) stops the user
        // from dismissing it.
        AppSettings.progressDialog = ProgressDialog(context)
        AppSettings.progressDialog!!.setMessage("Translating...")
        AppSettings.progressDialog!!.setCancelable(false)


        MobileAds.initialize(context, InitializationListener(2))

        val mAdView = root.findViewById<AdView>(R.id.adView)
        val adReq: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adReq)

        // This view is used only for its resource name.
        val dummyString = root.findViewById<TextView>(R.id.ElectronDict0123offline)
        val res = dummyString.resources
        val pack = res.getResourceName(dummyString.id)
        searchEditText = root.findViewById<EditText>(R.id.edtsearchhome)
        listSearchResult = root.findViewById<ListView>(R.id.listDisplayWordHome)
        listSearchResult.requestFocus()


        closeImage = root.findViewById(R.id.imgClosehome)
        searchImage = root.findViewById(R.id.imgsearchhome)

        // the resource name looks like "package:type/entry"; the entry name becomes the stored key
        val token = StringTokenizer(pack, "/")
        // Drops the "package:type" part; for "com.x:id/abc" the key becomes "abc@".
        token.nextToken()
        val entryName = token.nextToken()
        val key = "$entryName@"
        val p = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val mEditor = p.edit()
        // commit writes synchronously, so MeaningOfWord sees the key when it reads "KEY" from the
        // same file.
        mEditor.putString("KEY", key).commit()
        databaseHelper = DatabaseHelper(context)
        // The database is prepared here, before any query runs.
        databaseHelper.createDatabase()


        //default settings
        searchEditText.setText("")
        // This setText runs before the watcher is attached, so it starts no search.
        listSearchResult.requestFocus()

        //search filter
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The typed text is not passed to SearchTask; it gets only the fragment reference,
                // and each keystroke starts its own thread.
                val searchTask = Thread(SearchTask(3, this@HomeFragment))
                searchTask.start()
            }
        })

        cursor = databaseHelper.getAllWords()
        try {
            if (!AppSettings.progressDialog!!.isShowing) {
                AppSettings.progressDialog!!.show()
            }
        } catch (e: Exception) {
        }
        // cursor!! throws if getAllWords returned null.
        customListAdapter = WordListAdapter(
            context, cursor!!
        )
        listSearchResult.adapter = customListAdapter
        if (AppSettings.progressDialog!!.isShowing) {
            AppSettings.progressDialog!!.dismiss()
        }
        closeImage!!.setOnClickListener(FragmentClickDispatcher(2, this))
        searchImage.setOnClickListener(ActionClickDispatcher(3, this))
        // Keeps the soft keyboard hidden on entry while focus sits on the list.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        return root
    }

    companion object {
        const val NONE = 0
    }
}
