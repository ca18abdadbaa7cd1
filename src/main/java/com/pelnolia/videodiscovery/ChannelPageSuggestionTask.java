/*
 * Fetches search suggestions for the activity's current keyword on a worker thread, then loads
 * them into the suggestion adapter on the main thread.
 */
package com.pelnolia.videodiscovery;

import android.os.AsyncTask;

class ChannelPageSuggestionTask extends AsyncTask<Void,Void,Void> 
{
	final YoutubeChannelsDetailActivity activity;
	
	ChannelPageSuggestionTask(final YoutubeChannelsDetailActivity activity) 
	{
		this.activity = activity;
	}
	
	@Override
	protected void onPreExecute() 
	{
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... v) 
	{
		// Reads searchKeyword at this moment and fills suggestionStore, which updateAdapter reads
		// back once the fetch finishes.
		activity.suggestionStore.fetchSuggestions(activity.searchKeyword);
		
		return null;
	}

	protected void updateAdapter(Void result) 
	{
		// An empty keyword skips the update, so a box cleared while the fetch ran shows no stale
		// results.
		if(!activity.searchKeyword.equals(""))
		{
			activity.suggestionAdapter.setItems(activity.suggestionStore.getSuggestions());
			activity.suggestionAdapter.notifyDataSetChanged();
		}
	}
	
	protected void onProgress(Void... v) 
	{
		
	}

	@Override
	protected void onPostExecute(Void result) 
	{
		updateAdapter(result);
	}
	
	@Override
	protected void onProgressUpdate(Void... values) 
	{
		onProgress(values);
	}

	@Override
	protected void onCancelled() 
	{
		super.onCancelled();
	}
}
