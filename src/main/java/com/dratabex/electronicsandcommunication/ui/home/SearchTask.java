/*
 * Runnable whose position picks the work. Only position 3 exists: it reads the home screen's
 * search text, runs the word search, stores the resulting cursor on the fragment and posts message
 * 0 to its handler. Any other position does nothing.
 */
package com.dratabex.electronicsandcommunication.ui.home;

/**
 * Work run off the main thread; as in FragmentClickDispatcher, position picks the action and target
 * must have the type that branch casts to.
 */
public final class SearchTask implements Runnable {
    public final int position;
    public final Object target;

    public SearchTask(int position, Object target) {
        this.position = position;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.position) {
            case 3:
                // Searches the words for the box's text; the handler then shows the new cursor.
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The text is trimmed first, so a box holding only spaces searches for the empty
                // string, which matches every word.
                String text = homeFragment.getSearchEditText().getText().toString().trim();
                homeFragment.setCursor(homeFragment.databaseHelper.searchWords(text));
                homeFragment.getHandler().sendEmptyMessage(0);
                break;
        }
    }
}
