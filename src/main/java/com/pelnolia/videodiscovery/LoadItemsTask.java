/*
 * Fetches search suggestions for the download list's current query on the AsyncTask background
 * thread. Then, on the UI thread, it places them in suggestionAdapter and redraws it. The raw
 * Object overrides only forward to the typed helpers.
 */
package com.pelnolia.videodiscovery;

import android.os.AsyncTask;

class LoadItemsTask extends AsyncTask {
	final VideoDownloadList downloadList;

	LoadItemsTask(VideoDownloadList list) {
		this.downloadList = list;
	}

	protected Void loadInBackground(Void ... params) {
		this.downloadList.suggestionHelper.fetchSuggestions(this.downloadList.query);
		return null;
	}

	protected void showLoaded(Void result) {
		// query is read again after the fetch, so if it was cleared while the fetch ran, the
		// results are dropped and the adapter is left untouched.
		if(!this.downloadList.query.equals("")) {
			this.downloadList.suggestionAdapter.setItems(this.downloadList.suggestionHelper.getSuggestions());
			this.downloadList.suggestionAdapter.notifyDataSetChanged();
		}

	}

	protected void updateProgress(Void ... values) {
	}

	@Override
	protected Object doInBackground(Object ... params) {
		return this.loadInBackground();
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Object result) {
		this.showLoaded((Void)result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Object ... values) {
		this.updateProgress();
	}
}
