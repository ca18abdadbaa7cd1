/*
 * Background task that fetches feeds for the given keywords and reports to the activity's keyword
 * handler. It posts 110 when the fetch succeeded and 104 when it failed or no network was
 * available. The fetch result is also stored in isFetched.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.util.ArrayList;

class KeywordAddRunnable implements Runnable
{
	final ContentQuickAddActivity activity;
	
	private final ArrayList keywords;
	
	KeywordAddRunnable(final ContentQuickAddActivity activity, 
			ArrayList keywords)
	{
		this.activity = activity;
		
		this.keywords = keywords;
	}
	
    public void run() 
    {
    	Message msg = new Message();
    	msg.what = 104;
    	
    	if(VideoUtils.isNetworkAvailable(activity.context))
    	{
	    	activity.isFetched = activity.videoFetcher.loadFeedsForItems(keywords, activity.getBaseContext());
	    	
	    	if(activity.isFetched)
	    		msg.what = 110;
	    	else
	    		msg.what = 104;
    	}
    	else
    		msg.what = 104;
    	
        activity.keywordHandler.sendMessage(msg);
    }
}
