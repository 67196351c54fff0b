package ui.wordlist

import html.HtmlHighlighter
import app.listeners2.MultiClickListener

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dratabex.electronicsandcommunication.R

/**
 * Binds each cursor row to a word-list item; flags are 0, so the adapter does not register a
 * content observer or requery on its own.
 */
class WordListAdapter(activity: Context, cursor: Cursor) : CursorAdapter(activity, cursor, 0) {
    /**
     * Opened in init from the private "MyPrefs" file; bindView reads the current search query from
     * it on every bind.
     */
    lateinit var sharedpreferences: SharedPreferences

    init {
        try {
            val inflater = activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            sharedpreferences = activity.getSharedPreferences(
                "MyPrefs", Context.MODE_PRIVATE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshed from the "KEY" preference on each bind and defaults to "", so highlighting follows
     * the latest stored query.
     */
    private var query: String? = ""
    override fun bindView(view: View, context: Context, mCursor: Cursor) {
        val tv_list_word = view.findViewById<View>(R.id.tv_custom_list_word) as TextView
        val tv_list_meaning = view.findViewById<View>(R.id.tv_custom_list_mean) as TextView
        val ll_word_id: View = view.findViewById<View>(R.id.ll_set_id) as LinearLayout
        val imgDelete = view.findViewById<View>(R.id.imgDeleteList) as ImageView
        imgDelete.visibility = View.GONE
        val typeface = Typeface.createFromAsset(context.assets, "fonts/Candara.ttf")
        tv_list_meaning.typeface = typeface
        query = sharedpreferences.getString("KEY", "")
        // Column 2 holds the word and column 3 the meaning; trimming with it <= ' ' strips spaces
        // and control characters at both ends.
        val wordText = mCursor.getString(2)
        val txt_word = wordText.trim { it <= ' ' }
        tv_list_word.text = txt_word
        // If this throws, as for a null meaning, the row's meaning is left empty.
        tv_list_meaning.text = ""
        try {
            var meaningText = mCursor.getString(3)
            meaningText = meaningText.trim()
            // The query is marked in the meaning's HTML and the result is parsed by Html.fromHtml,
            // so markup in the stored text is rendered.
            tv_list_meaning.text = Html.fromHtml(HtmlHighlighter.highlight(meaningText, query!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The trimmed column 1 value becomes the row's tag, so the listener attached to the same
        // view can read it when the row is clicked.
        val text = mCursor.getString(1)
        val tag = text.trim { it <= ' ' }
        ll_word_id.tag = tag
        ll_word_id.setOnClickListener(MultiClickListener(1, context))
    }

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        // attachToRoot is false because the list attaches the returned view itself; bindView fills
        // it afterwards.
        val item = LayoutInflater.from(parent.context).inflate(R.layout.custom_list_word_inflater, parent, false)
        return item
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
