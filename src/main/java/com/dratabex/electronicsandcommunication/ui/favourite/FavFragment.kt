/*
 * Lists the favourite words. onCreateView marks screen 1 in AppSettings, opens the word database
 * and binds a WordListAdapter over the rows with fav 1. refreshList closes the adapter's cursor,
 * requeries and redraws. It needs both lateinit fields, so it must not run before onCreateView.
 */
package com.dratabex.electronicsandcommunication.ui.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.listeners.ActionClickDispatcher
import app.listeners2.WordListAdapter
import com.dratabex.electronicsandcommunication.R
import database.DatabaseHelper
import settings.AppSettings

class FavFragment : Fragment() {
    lateinit var databaseHelper: DatabaseHelper
    lateinit var listAdapter: WordListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_list, container, false)
        // The delete icon of a row reads this to know which list it is in.
        AppSettings.currentScreen = 1
        databaseHelper = DatabaseHelper(requireContext())
        databaseHelper.createDatabase()
        listAdapter = WordListAdapter(requireContext(), databaseHelper, databaseHelper.getFavoriteCursor())
        root.findViewById<ListView>(R.id.listWords).adapter = listAdapter
        // This field lives in the companion, so it outlives the fragment instance, and the view
        // created last replaces any earlier one.
        clearAllText = root.findViewById(R.id.tvClearAll)
        clearAllText.setOnClickListener(ActionClickDispatcher(2, this))
        return root
    }

    fun refreshList() {
        listAdapter.cursor.close()
        listAdapter.cursor = databaseHelper.getFavoriteCursor()
        listAdapter.notifyDataSetChanged()
    }

    companion object {
        lateinit var clearAllText: TextView
    }
}
