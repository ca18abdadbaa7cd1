/*
 * Runs the suggestion lookup as an AsyncTask. doInBackground forwards to loadSearchResults on a
 * worker thread, and onPostExecute forwards to showSearchResults on the UI thread, which copies
 * suggestionHistory's results into suggestionAdapter.
 */
package com.pelnolia.videodiscovery;

import android.os.AsyncTask;

/**
 * Loads search suggestions for searchList.queryText off the UI thread, then shows them.
 */
class SearchListLoadTask extends AsyncTask<Void, Void, Void> {

    final SearchList searchList;

    SearchListLoadTask(SearchList searchList)
    {
        this.searchList = searchList;
    }

    protected Void loadSearchResults(Void... params) {
        // This fetch blocks. suggestionHistory keeps the result for showSearchResults to read
        // afterwards.
        searchList.suggestionHistory.fetchSuggestions(searchList.queryText);
        return null;
    }

    protected void showSearchResults(Void result) {
        // queryText is read again after the fetch. If it has become empty in the meantime, the
        // adapter is left unchanged.
        if (!searchList.queryText.equals("")) {
            searchList.suggestionAdapter.setItems(searchList.suggestionHistory.getSuggestions());
            searchList.suggestionAdapter.notifyDataSetChanged();
        }
    }

    protected void publishResults(Void values[]) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadSearchResults(params);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Void result) {
        showSearchResults(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        publishResults(values);
    }
}
