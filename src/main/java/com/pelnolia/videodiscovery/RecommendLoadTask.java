/*
 * Background task that fetches search suggestions for RecommendContentsList's queryText and then
 * pushes them into its suggestionAdapter. doInBackground, on a worker thread, delegates to
 * fetchInBackground, which asks searchHistory for suggestions; onPostExecute, on the UI thread,
 * passes to applyResult, which reads them back from searchHistory.
 */
package com.pelnolia.videodiscovery;

import android.os.AsyncTask;

/**
 * キーワードの結果をバックグラウンドで読み込み、
 * 読み込み後にアダプタへ反映するタスク
 */
class RecommendLoadTask extends AsyncTask {

    final RecommendContentsList contentsList;

    /**
     * @param contentsList 結果を反映する由来リスト
     */
    RecommendLoadTask(RecommendContentsList contentsList) {
        this.contentsList = contentsList;
    }

    protected Void fetchInBackground(Void... params) {
        contentsList.searchHistory.fetchSuggestions(contentsList.queryText);
        return null;
    }

    protected void applyResult(Void result) {
        // queryText is read again here after the fetch; when it is the empty string the adapter
        // keeps its current items.
        if (!contentsList.queryText.equals("")) {
            contentsList.suggestionAdapter.setItems(contentsList.searchHistory.getSuggestions());
            contentsList.suggestionAdapter.notifyDataSetChanged();
        }
    }

    // nothing to do
    protected void updateProgress(Void... values) {
    }

    @Override
    protected Object doInBackground(Object... params) {
        return fetchInBackground();
    }

    // nothing to do
    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Object o) {
        applyResult((Void) o);
    }

    // nothing to do
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    // nothing to do
    @Override
    protected void onProgressUpdate(Object... values) {
        updateProgress();
    }
}
