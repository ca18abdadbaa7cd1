package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

import com.data.VideoItem;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

/**
 * Created without a Looper argument, so messages run on the thread that built the handler.
 * progressDialog is dismissed after every message, including unknown codes.
 */
class KeywordAddHandler extends Handler
{
	final ContentQuickAddActivity activity;
	
	KeywordAddHandler(final ContentQuickAddActivity activity)
	{
		this.activity = activity;
	}
	
    public void handleMessage(Message msg) 
    {
    	switch(msg.what)
    	{
			// 104 is also what KeywordAddRunnable sends on failure. This branch reads
			// videoItems.get(0), so the list must already hold an item.
			case 104:
	    		if(VideoUtils.addKeyword(activity.context,
	    				((VideoItem) activity.videoItems.get(0)).getTitle(),
						((VideoItem) activity.videoItems.get(0)).getUploadDate(),
						((VideoItem) activity.videoItems.get(0)).getThumbnailUrl(),
						((VideoItem) activity.videoItems.get(0)).getTitle(),null)) 
				{
					ToastHelper.showToast(activity
							.context,activity.getString(R.string.add_keyword));
					
					activity.itemAdapter.notifyDataSetChanged();
	    		}
			break;

			// videoItems is replaced by the fetcher's list before the first item is used; a fetched
			// item holds its thumbnail in thumbnailUrl and its kind in uploadDate. The title is
			// passed twice. Unlike 104, the refresh runs whatever addKeyword returns.
			case 110://Success.   			
				activity.videoItems = activity.videoFetcher.getItems();
				
				ToastHelper.logWarn("1234","113 \t " + ((VideoItem) activity.videoItems.get(0)).getTitle()
						+ " // " + ((VideoItem) activity.videoItems.get(0)).getUploadDate()
						+ " // " + ((VideoItem) activity.videoItems.get(0)).getThumbnailUrl());
				
	    		if(VideoUtils.addKeyword(activity.context,
	    				((VideoItem) activity.videoItems.get(0)).getTitle(),
						((VideoItem) activity.videoItems.get(0)).getThumbnailUrl(),
						((VideoItem) activity.videoItems.get(0)).getUploadDate(),
						((VideoItem) activity.videoItems.get(0)).getTitle(),null)) 
				{
					ToastHelper.showToast(activity
							.context,activity.getString(R.string.add_keyword));
				}

				activity.itemAdapter.notifyDataSetChanged();
			break;
    	}
    	
        activity.progressDialog.dismiss();
    }
}
