/*
 * Loads search suggestions off the UI thread. doInBackground runs fetchSuggestions for the
 * activity's current searchKeyword, and onPostExecute, on the UI thread, gives the loader's
 * results to searchAdapter and refreshes it. Task parameters and progress values are ignored.
 */
package com.pelnolia.videodiscovery;

import android.os.AsyncTask;

class ContentLoadTask extends AsyncTask
{
    final ContentQuickAddActivity activity;

    ContentLoadTask(ContentQuickAddActivity activity)
    {
        super();
        this.activity = activity;
    }

    protected Void loadRecommendations(Void[] params)
    {
        activity.searchLoader.fetchSuggestions(activity.searchKeyword);
        return null;
    }

    protected void updateRecommendList(Void result)
    {
        // Reads searchKeyword again at this point; if it has been cleared since the fetch began,
        // the list keeps its current items.
        if (!activity.searchKeyword.equals("")) {
            activity.searchAdapter.setItems(activity.searchLoader.getSuggestions());
            activity.searchAdapter.notifyDataSetChanged();
        }
    }

    protected void onProgressUpdateBody(Void[] progress)
    {
    }

    @Override
    protected Object doInBackground(Object... params)
    {
        return loadRecommendations(null);
    }

    @Override
    protected void onCancelled()
    {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Object result)
    {
        updateRecommendList((Void) result);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Object... progress)
    {
        onProgressUpdateBody(null);
    }
}
