/*
 * Lists the words opened before. It follows the same flow as the favourites screen, but it marks
 * screen 2 and queries rows whose history count is above 0. refreshList closes the old cursor,
 * assigns a new one and calls notifyDataSetChanged. It needs onCreateView to have run first.
 */
package com.dratabex.electronicsandcommunication.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.listeners.FragmentClickDispatcher
import app.listeners2.WordListAdapter
import com.dratabex.electronicsandcommunication.R
import database.DatabaseHelper
import settings.AppSettings

class HistoryFragment : Fragment() {
    lateinit var databaseHelper: DatabaseHelper
    lateinit var listAdapter: WordListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_list, container, false)
        // Any screen number but 1 makes a row's delete icon clear the history mark.
        AppSettings.currentScreen = 2
        databaseHelper = DatabaseHelper(requireContext())
        // createDatabase copies ec.db from assets on first use and then opens it read-write. It
        // runs on every view creation, and each run opens a new connection.
        databaseHelper.createDatabase()
        listAdapter = WordListAdapter(requireContext(), databaseHelper, databaseHelper.getHistoryCursor())
        root.findViewById<ListView>(R.id.listWords).adapter = listAdapter
        clearAllText = root.findViewById(R.id.tvClearAll)
        clearAllText.setOnClickListener(FragmentClickDispatcher(1, this))
        return root
    }

    fun refreshList() {
        listAdapter.cursor.close()
        listAdapter.cursor = databaseHelper.getHistoryCursor()
        listAdapter.notifyDataSetChanged()
    }

    companion object {
        lateinit var clearAllText: TextView
    }
}
