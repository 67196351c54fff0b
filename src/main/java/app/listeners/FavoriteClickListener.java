/*
 * Click listener whose position picks the action. Only position 0 exists: it forwards the click to
 * the word screen's favourite button. Any other position does nothing.
 */
package app.listeners;

import android.view.View;

import com.dratabex.electronicsandcommunication.ui.meaningofword.MeaningOfWord;

/**
 * Same scheme as FragmentClickDispatcher: position picks the action, and target must have the type
 * that branch casts to.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final int position;
    /**
     * For position 0 this is cast to MeaningOfWord, so any other type here throws
     * ClassCastException on click.
     */
    public final Object target;

    public FavoriteClickListener(int position, Object target) {
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                // The "Add to fav" text does what the heart button does.
                ((MeaningOfWord) this.target).getFavButton().performClick();
                break;
        }
    }
}
