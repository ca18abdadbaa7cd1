/*
 * Fetches search history suggestions for activity.queryText on a background thread, then on the UI
 * thread hands them to suggestionAdapter and redraws it.
 */
package com.pelnolia.videodiscovery;

import android.os.AsyncTask;

/**
 * Loads the keyword items in the background and hands them to the adapter.
 */
class KeywordListSuggestionTask extends
        AsyncTask<Void, Void, Void> {

    final RecommendKeywordList activity;
    KeywordListSuggestionTask(final RecommendKeywordList a) {
        super();
        activity = a;
    }

    @Override
    protected Void doInBackground(final Void... params) {
        activity.searchHistory.fetchSuggestions(activity.queryText);
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {
        // queryText is read again here; an empty query leaves the adapter's items as they were.
        if (!activity.queryText.equals("")) {
            activity.suggestionAdapter.setItems(activity.searchHistory.getSuggestions());
            activity.suggestionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onProgressUpdate(final Void... values) {
    }
}
