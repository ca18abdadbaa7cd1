package com.pelnolia.videodiscovery;

import android.os.AsyncTask;

/**
 * Fetches the suggestions for the chart screen's search words off the UI thread, then shows them
 * unless the words were cleared meanwhile.
 */
class SuggestionTask extends AsyncTask<Void, Void, Void> {
    final MusicChartDetailActivity activity;

    SuggestionTask(MusicChartDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        activity.suggestionStore.fetchSuggestions(activity.searchQuery);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (!activity.searchQuery.equals("")) {
            activity.suggestionAdapter.setItems(activity.suggestionStore.getSuggestions());
            activity.suggestionAdapter.notifyDataSetChanged();
        }
    }
}
