/*
 * Fetches keyword suggestions for the owner's current search keyword off the UI thread, then
 * pushes the manager's suggestions into the adapter on the UI thread. The AsyncTask callbacks only
 * delegate to the named helpers.
 */
package com.pelnolia.videodiscovery;

import android.os.AsyncTask;

class KeywordLoadTask extends AsyncTask<Void, Void, Void>
{
	final MyKeyword owner;

	KeywordLoadTask(MyKeyword paramMyKeyword)
	{
		super();
		this.owner = paramMyKeyword;
	}
	
	protected Void loadKeywordsInBackground(Void... paramVarArgs)
	{
		this.owner.keywordManager.fetchSuggestions(this.owner.searchKeyword);
	    return null;
	}

	protected void refreshKeywordList(Void paramVoid)
	{
		// The keyword is read again after the fetch. If it is empty by then, the adapter keeps its
		// current items.
		if(!this.owner.searchKeyword.equals(""))
		{
			this.owner.suggestionAdapter.setItems(this.owner.keywordManager.getSuggestions());
			this.owner.suggestionAdapter.notifyDataSetChanged();
		}
	}
	
	protected void updateProgress(Void... values)
	{
		
	}
	
	protected Void doInBackground(Void... paramVarArgs)
	{
		return loadKeywordsInBackground(paramVarArgs);
	}

	protected void onProgressUpdate(Void... paramVarArgs) {
		updateProgress(paramVarArgs);
	}

    protected void onCancelled()
    {
    	super.onCancelled();
    }

    protected void onPostExecute(Void paramVoid)
    {
		refreshKeywordList(paramVoid);
    }

	protected void onPreExecute()
	{
        super.onPreExecute();
	}
}
