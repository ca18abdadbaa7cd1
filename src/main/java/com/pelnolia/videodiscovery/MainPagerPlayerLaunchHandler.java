/*
 * Runs on the handler's thread once a pager task has prepared an intent. arg1 1 starts the
 * activity for a result with request code 100, 2 starts it plainly, and any other value shows the
 * empty bookmark toast. After any of these it dismisses the progress dialog and shuts down the
 * pager's executor.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.util.concurrent.TimeUnit;

class MainPagerPlayerLaunchHandler extends Handler {

	final MainPagerAdapter pager;
	MainPagerPlayerLaunchHandler( MainPagerAdapter pager ) {
		this.pager = pager;
	}
	@Override
	public void handleMessage( Message msg ) {
		if ( msg.arg1 == 1 ) {
			// The flag is set before the start call in both launch branches.
			pager.activity.launchingActivity = true;
			pager.activity.startActivityForResult( (Intent)msg.obj, 100 );
			VideoUtils.applyOpenTransition( pager.activity );
		}
		else if ( msg.arg1 == 2 ) {
			pager.activity.launchingActivity = true;
			pager.activity.startActivity( (Intent)msg.obj );
			VideoUtils.applyOpenTransition( pager.activity );
		}
		else
			ToastHelper.showToast( pager.activity.getBaseContext(), pager.activity.getString( R.string.empty_bookmark ) );

		if( pager.activity.progressDialog.isShowing() )
			pager.activity.progressDialog.dismiss();
		// A zero timeout makes awaitTermination return at once, and the field is then cleared.
		pager.executor.shutdown();
		try {
			pager.executor.awaitTermination( 0, TimeUnit.SECONDS );
		} catch ( InterruptedException e ) {
			e.printStackTrace();
		}
		pager.executor = null;
	}

}
