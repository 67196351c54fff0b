/*
 * ListView adapter over a cursor of word rows, shared by the favourites and history screens. For
 * each row, getView moves the cursor to that position and reads id, word and meaning from columns
 * 1 to 3. It then tags the row and its delete icon with the id and attaches position-0 listeners
 * that receive this adapter. The owning fragment may replace cursor and call notifyDataSetChanged,
 * so the count and the rows always come from whichever cursor is held at that moment.
 */
package app.listeners2;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratabex.electronicsandcommunication.R;

import database.DatabaseHelper;

/**
 * The favourites and history lists, drawn from whatever cursor holds: a row opens its word, its
 * delete icon takes it off the list. Both carry the word's id as their tag.
 */
public final class WordListAdapter extends BaseAdapter {
    public final Context context;
    public final DatabaseHelper databaseHelper;
    public Cursor cursor;

    public WordListAdapter(Context context, DatabaseHelper databaseHelper, Cursor cursor) {
        this.context = context;
        this.databaseHelper = databaseHelper;
        this.cursor = cursor;
    }

    @Override
    public int getCount() {
        return cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not a row. Code that needs the word reads the id tag set in
        // getView instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row keeps its views, so only the texts, tags and listeners are set again
        // below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.custom_list_word_inflater, parent, false);
        }
        cursor.moveToPosition(position);
        // Column 1 is id, because column 0 is its _id alias. Trim drops any whitespace around the
        // stored values.
        String id = cursor.getString(1).trim();
        ((TextView) view.findViewById(R.id.tv_custom_list_word)).setText(cursor.getString(2).trim());
        ((TextView) view.findViewById(R.id.tv_custom_list_mean)).setText(cursor.getString(3).trim());
        View row = view.findViewById(R.id.ll_set_id);
        row.setTag(id);
        row.setOnClickListener(new MultiClickListener(0, this));
        View delete = view.findViewById(R.id.imgDeleteList);
        delete.setTag(id);
        delete.setOnClickListener(new ActionClickListener(0, this));
        return view;
    }
}
