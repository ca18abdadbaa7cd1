/*
 * Handles result codes on the handler's thread by acting on the activity. 1 opens the player for
 * the current index and waits for result 10006; 2 and 3 play from the clip list or current list;
 * 101 shows a channel error; 104 shows a network toast.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class QuickAddResultHandler extends Handler
{
	final ContentQuickAddActivity activity;
	
	QuickAddResultHandler(final ContentQuickAddActivity activity)
	{
		this.activity = activity;
	}
	
    public void handleMessage(Message msg) 
    {   
    	switch(msg.what){
			case 1:
				activity.startActivityForResult(activity.createPlayIntent(activity.userInfo,activity.currentIndex), 10006);
				VideoUtils.applyOpenTransition(activity);
			break;
			case 2:
				activity.playFromClipList(activity.userInfo);
			break;
			case 3:
				activity.playFromCurrentList(activity.userInfo);
			break;
			case 101:
				VideoUtils.showAlert(activity,activity.getString(R.string.channel_not_found_error_msg));
			break;
			case 104:
				ToastHelper.showToast(activity.getBaseContext(),activity.getString(R.string.check_network));
			break;
    	}
        // The progress dialog is dismissed for every message, including codes the switch does not
        // handle.
        activity.progressDialog.dismiss();
    }
}
