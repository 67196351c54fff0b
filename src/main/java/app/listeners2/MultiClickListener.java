/*
 * Routes a view click by action code. Codes 0 and 1 open MeaningOfWord for the word in the clicked
 * view's tag, started from a WordListAdapter's context or from a captured Context. Any other code
 * toggles the favorite state of the word a MeaningOfWord activity shows and swaps its button
 * drawable to match. Both launch paths pass the word under the bundle key "Word", which the two
 * must keep in step.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.dratabex.electronicsandcommunication.R;
import com.dratabex.electronicsandcommunication.ui.meaningofword.MeaningOfWord;
import database.DatabaseHelper;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                WordListAdapter adapter = (WordListAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Log.d("Electronics and CommunicationStatus : ", "CustomListWordShowInflater=>Entry");

                // The tag holds the word; a view without a tag throws a NullPointerException
                // before any intent is built.
                final String string = view.getTag().toString();

                Intent intent = new Intent(adapter.context, MeaningOfWord.class);
                Bundle bundle = new Bundle();
                bundle.putString("Word", string);

                System.out.println("Position:- " + string);

                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
                return;
            }
            case 1: {
                // Get context from captured variables
                final Context context = (Context) target;
                Intrinsics.checkNotNullParameter(context, "$context");
                // The clicked view's tag holds the word.
                final String word = view.getTag().toString();

                // Now create the intent and start the activity.
                Intent meaningIntent = new Intent(context, MeaningOfWord.class);
                Bundle bundle = new Bundle();
                bundle.putString("Word", word);
                meaningIntent.putExtras(bundle);
                context.startActivity(meaningIntent);
                return;
            }
            default: {
                MeaningOfWord word = (MeaningOfWord) target;
                Intrinsics.checkNotNullParameter(word, "this$0");

                DatabaseHelper databaseHelper = word.getDatabaseHelper();
                final String wordToggleFav = word.word;
                Intrinsics.checkNotNull(wordToggleFav);
                final Cursor returnCursor = databaseHelper.getWordCursor(wordToggleFav);

                // Column 4 of the word's row is read as the favorite flag: the string "0" means
                // not a favorite, and any other value, such as "1", means it is.
                String str = returnCursor.getString(4);
                // The cursor is closed before addFavorite or removeFavorite writes, so no read
                // cursor stays open across the update.
                returnCursor.close();

                // A null flag value throws here instead of being treated as 0.
                if (str.equals("0")) {
                    Intrinsics.checkNotNull(wordToggleFav);
                    databaseHelper.addFavorite(wordToggleFav);
                    word.isFavorite = true;
                } else {
                    word.isFavorite = false;
                    Intrinsics.checkNotNull(wordToggleFav);
                    databaseHelper.removeFavorite(wordToggleFav);
                    Intrinsics.checkNotNull(wordToggleFav);
                    Log.d("Key : ", "Word Zero : " + wordToggleFav);
                }

                // The drawable follows isFavorite as just set, so the button shows
                // ic_favorite_detail after adding and ic_favorite after removing.
                if (word.isFavorite) {
                    word.getFavButton().setBackgroundResource(R.drawable.ic_favorite_detail);
                } else {
                    word.getFavButton().setBackgroundResource(R.drawable.ic_favorite);
                }
            }
        }
    }
}
