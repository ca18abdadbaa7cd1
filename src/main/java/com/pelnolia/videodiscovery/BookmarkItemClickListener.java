/*
 * Opens the bookmark row the user taps, and the row's quality string and the app settings decide
 * where it goes. Rows whose quality is Local or Sns start the in-app PlayerActivity straight away.
 * Every other row first needs a network connection. Of those, two quality values go to the
 * activity's startVideoExtraction, and the rest go to an external viewer app, the activity's
 * YouTube playback or PlayerActivity, depending on the external-player setting. All state is read
 * from and written to the activity reached through the pager, and each launch sets its
 * launchingActivity flag and applies the open transition.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class BookmarkItemClickListener implements AdapterView.OnItemClickListener {
	final MainPagerAdapter pager;
	BookmarkItemClickListener( MainPagerAdapter pager ) {
		this.pager = pager;
	}
	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id )
	{
		// Records the tapped position on the activity before any branch is taken, including the
		// branches that end in an error dialog.
		pager.activity.selectedPosition = position;
		// Local and Sns rows skip the network check entirely, so they open even when offline.
		if( pager.activity.bookmarkAdapter.getQualityAt( position ).equals( "Local" ) || pager.activity.bookmarkAdapter.getQualityAt( position ).equals( "Sns" ) ) {
			// The progress dialog is shown here and is not dismissed anywhere in this listener.
			pager.activity.progressDialog.setMessage( pager.activity.getString( R.string.loading_msg ) );
	    	pager.activity.progressDialog.show();
			Intent intent = new Intent( pager.activity, PlayerActivity.class );
    		// Single-play mode sends only the tapped item as one Parcelable. Otherwise the whole
    		// bookmark list is sent with the tapped index and the current playlist name, so the
    		// index is read against that full list.
    		if( VideoUtils.isSinglePlayMode( pager.activity.getApplicationContext() ) ) {
    			intent.putExtra( "intentType", "singleIntent" );
        		intent.putExtra( "Parcelabledata", (Parcelable) pager.activity.bookmarkAdapter.getItems().get( position ) );
        	}
        	else {
        		intent.putExtra( "intentType", "bookmarkIntent" );
        		intent.putExtra( "playerIndex", position );
        		intent.putExtra( "name", pager.activity.currentPlaylistName );
        		intent.putParcelableArrayListExtra( "Parcelable", pager.activity.bookmarkAdapter.getItems() );
        	}
        	pager.activity.launchingActivity = true;
        	// When the current playlist is stored, the player is started for a result with request
        	// code 100; otherwise it is started with no result expected.
        	if( VideoUtils.playlistExists( pager.activity.getBaseContext(), pager.activity.currentPlaylistName ) ) {
        		pager.activity.startActivityForResult( intent, 100 );
        		VideoUtils.applyOpenTransition( pager.activity );
        	}
        	else
        	{
        		pager.activity.startActivity( intent );
        		VideoUtils.applyOpenTransition( pager.activity );
        	}
		}
		else {
			if( VideoUtils.isNetworkAvailable( pager.activity.getBaseContext() ) ) {
				// Both flags start true and each is cleared by its matching quality. The
				// non-short-circuit & still yields true only when neither matched, and the else
				// branch hands those two qualities to startVideoExtraction with the row position.
				boolean notdaum = true, notvk = true;
				if( pager.activity.bookmarkAdapter.getQualityAt( position ).equals( "Daum" ) )notdaum = false;
				if( pager.activity.bookmarkAdapter.getQualityAt( position ).equals( "Vk" ) )notvk = false;
				if( notdaum & notvk ) {
					// With the external-player setting on, the item opens through an ACTION_VIEW
					// intent. YouTube items use the vnd.youtube scheme followed by the embed URL,
					// and other items parse the item title as the URI.
					if( VideoUtils.isExternalPlayerEnabled( pager.activity.context ) ) {
						if( VideoUtils.isNetworkAvailable( pager.activity.getBaseContext() ) ) {
							pager.activity.launchingActivity = true;
							 if( pager.activity.bookmarkAdapter.getItems().get( position ).getQuality().equals( "YouTube" ) ) {
	                				Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( "vnd.youtube:" + pager.activity.bookmarkAdapter.getItems().get( position ).getEmbedUrl() ) );
	                				pager.activity.startActivity( intent );
	                				VideoUtils.applyOpenTransition( pager.activity );
	                		}
	                		else {
	                				Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( pager.activity.bookmarkAdapter.getItems().get( position ).getTitle() ) );
	    	                		pager.activity.startActivity( intent );
	    	                		VideoUtils.applyOpenTransition( pager.activity );
	                		}		
						}
						else
							VideoUtils.showAlert( pager.activity, pager.activity.getString( R.string.check_network ) );
					}
					else {
						 if( pager.activity.bookmarkAdapter.getItems().get( position ).getQuality().equals( "YouTube" ) ) {
							 // In list mode 103 a YouTube item plays only when its date field is
							 // "done" and its extra field is not "dont". If the extra field is
							 // "dont", message dialog 4 shows with an empty string. If the date is
							 // anything else, for example "x", dialog 4 shows with "x" as its
							 // text.
							 if( pager.activity.bookmarkAdapter.getListMode() == 103 ) {
							    	if( pager.activity.bookmarkAdapter.getItems().get( position ).getDate().equals( "done" ) )
							    		if(!pager.activity.bookmarkAdapter.getItems().get( position ).getExtraO().equals("dont"))
							    			pager.activity.startYouTubePlayback( pager.activity.bookmarkAdapter.getItems().get( position ).getEmbedUrl(), pager.activity.getBaseContext() );
							    		else 
							    			VideoUtils.showMessageDialog(4, "", pager.activity);
							    	else  
							    		VideoUtils.showMessageDialog(4, pager.activity.bookmarkAdapter.getItems().get( position ).getDate(), pager.activity);
							    	
							}
							else
								pager.activity.startYouTubePlayback( pager.activity.bookmarkAdapter.getItems().get( position ).getEmbedUrl(), pager.activity.getBaseContext() );
						 }
						 else {
							 // Non-YouTube items with the external player off take the same
							 // PlayerActivity path as Local rows, with the same single-play choice
							 // and the same request-code-100 choice.
							 pager.activity.progressDialog.setMessage( pager.activity.getString( R.string.loading_msg ) );
							 pager.activity.progressDialog.show();
							 Intent intent = new Intent( pager.activity, PlayerActivity.class );
							 if( VideoUtils.isSinglePlayMode( pager.activity.getApplicationContext() ) ) {
								 intent.putExtra( "intentType", "singleIntent" );
								 intent.putExtra( "Parcelabledata", (Parcelable) pager.activity.bookmarkAdapter.getItems().get( position ) );
							 }
							 else {
								 intent.putExtra( "intentType", "bookmarkIntent" );
								 intent.putExtra( "playerIndex", position );
								 intent.putExtra( "name", pager.activity.currentPlaylistName );
								 intent.putParcelableArrayListExtra( "Parcelable", pager.activity.bookmarkAdapter.getItems() );
							 }
	                       	 pager.activity.launchingActivity = true;
							 if( VideoUtils.playlistExists( pager.activity.getBaseContext(), pager.activity.currentPlaylistName ) ) {
								 pager.activity.startActivityForResult( intent, 100 );
								 VideoUtils.applyOpenTransition(pager.activity);
							}
							else {
								pager.activity.startActivity( intent );
								VideoUtils.applyOpenTransition( pager.activity );
							}
						}
					}
				}
				else
					pager.activity.startVideoExtraction( position );
			}
			else
				VideoUtils.showNetworkError( pager.activity );
		}
	}

}
