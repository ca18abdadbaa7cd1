/*
 * Builds the three pages of the main screen's ViewPager and holds the playlist actions that its
 * listeners call. instantiateItem inflates each page on demand, stores the page's views and
 * adapters in fields of the MyKeyword activity, and wires the listener classes; each listener
 * keeps this adapter so it can reach back into the activity. Page 2 starts a background thread
 * running MainPagerPlaylistLoadTask. The playlist load, edit, rename and delete methods all work
 * on shared activity state such as currentPlaylistName, playlists and bookmarkAdapter. Playback of
 * a whole playlist runs on a single-thread executor that startPlaybackTask creates.
 */
package com.pelnolia.videodiscovery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolia.videodiscovery.adapter.KeywordGridAdapter;
import com.pelnolia.videodiscovery.adapter.RecommendAdapter;
import com.pelnolia.videodiscovery.adapter.VideoListAdapter;
import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.utils.CategoryLabels;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

class MainPagerAdapter extends PagerAdapter {
	/**
	 * The activity owns nearly all shared state, and every listener reads and writes the
	 * activity's fields through this reference.
	 */
	final MyKeyword activity;
	private final int MODE_ONE, MODE_TWO, MODE_THREE;

	public MainPagerAdapter(MyKeyword activity)
	{
		this.activity = activity;
		MODE_ONE = 1;
		MODE_TWO = 2;
		MODE_THREE = 3;
    	// The launch handler is built here because it needs this adapter. The delete handler gets
    	// it from its field initializer, which runs before this constructor body.
    	this.activityResultHandler = new MainPagerPlayerLaunchHandler ( this );
	}
	
    /**
     * Receives the signal from MainPagerPlaylistLoadTask that playlists have finished loading.
     */
    Handler deleteHandler = new PlaylistDeleteHandler( this );
        
    Handler activityResultHandler ;
    
    /**
     * Holds one playback task at a time. startPlaybackTask creates it for each click, and
     * MainPagerPlayerLaunchHandler shuts it down and sets it to null.
     */
    ScheduledThreadPoolExecutor executor ;
    
    private void bindRecommendListener() {
    	activity.recommendGrid.setOnItemClickListener( new RecommendItemClickListener( this ) );
    }
    
    /**
     * Shows the progress dialog if it is not already visible, then runs a BookmarkSaveRunnable on
     * the new executor's single thread. The runnable gets the playlist name, its items, the
     * prepared PlayerActivity intent and the item count, so the work happens off the UI thread.
     */
    final void startPlaybackTask ( String playlistname, ArrayList pltitems, Intent intent, int list_size ) {
    	executor = new ScheduledThreadPoolExecutor( 1 );
    	if( !activity.progressDialog.isShowing() )
    		activity.progressDialog.show();
    	BookmarkSaveRunnable runnable = new BookmarkSaveRunnable( this, intent, playlistname, pltitems, list_size );
    	executor.execute( runnable ) ;
    }
    
    private void bindKeywordListeners() {
    	activity.keywordGrid.setOnItemClickListener(new DashboardItemClickListener( this ));
    	activity.keywordGrid.setOnItemLongClickListener(new DashboardItemLongClickListener( this ));
    }
    
    /**
     * Called at the end of the page-2 branch, after the buttons and the list it wires have been
     * found in the inflated layout.
     */
    private void bindBookmarkListeners() {
    	activity.playPlaylistButton.setOnClickListener( new PlayPlaylistClickListener( this ) );	
    	activity.playlistEditButton.setOnClickListener( new OptionsClickListener( this ) );
    	activity.playlistSelectButton.setOnClickListener( new EditPlaylistClickListener( this ) );
    	activity.deletePlaylistButton.setOnClickListener( new DeletePlaylistClickListener( this ) );
    	activity.bookmarkListView.setOnItemClickListener( new BookmarkItemClickListener( this ));
    	activity.bookmarkListView.setOnItemLongClickListener( new BookmarkItemLongClickListener( this ) );
    }
    
//---Methods
    
    final void loadPlaylists() {
    	// Runs on the thread started for page 2, so the name is shown through the UI thread. If no
    	// playlists are stored, the current name falls back to the local playlist string.
    	activity.playlists = VideoUtils.getPlaylists( activity.getBaseContext() );
		// Clears the names before refilling them, so a repeated load replaces the list instead of
		// appending to it.
		activity.playlistNames.clear();
    	if( activity.playlists.size() > 0 ) {
	    	for( int i  = 0; i < activity.playlists.size(); i++ ) { activity.playlistNames.add( activity.playlists.get( i ).getName() );  	}    				
	    	// The first stored playlist becomes current. For example, stored playlists A and B
	    	// give names [A, B], current name A, and A shown in the select text.
	    	activity.currentPlaylistName = activity.playlistNames.get( 0 );
	    	activity.runOnUiThread( new Runnable() { public void run() { activity.playlistSelectText.setText( activity.currentPlaylistName ); } } );
	    }
	    else {
	    	activity.currentPlaylistName = activity.getString( R.string.playlist_local ) ;
	    	activity.runOnUiThread( new Runnable() { public void run() { activity.playlistSelectText.setText( activity.currentPlaylistName ); } } );
	    }
    }
    
    /**
     * Creates a playlist through the activity, then refreshes the playlist view so the new entry
     * appears.
     */
    final void savePlaylists() {
    	activity.createPlaylist();
    	VideoUtils.updatePlaylistView( activity.getBaseContext(), activity );
    }
    
    /**
     * Uses the same guard as deletePlaylist: editing is allowed only in list mode 100 and only for
     * a name outside the three built-in playlists. The playlist view is refreshed only after a
     * successful edit.
     */
    final void editPlaylist() {
    	if( activity.bookmarkAdapter.getListMode() == 100) {
    		if( !activity.currentPlaylistName.equals( activity.getString( R.string.default_playlist ) ) && !activity.currentPlaylistName.equals( activity.getString( R.string.after_playlist ) ) && !activity.currentPlaylistName.equals( activity.getString( R.string.bookmark_playlist ) ) ) {
    			activity.editPlaylist();
        		VideoUtils.updatePlaylistView( activity.getBaseContext(), activity );
    		}
    		else
    			ToastHelper.showToast( activity.getBaseContext(), activity.getString( R.string.dont_support_edit ) );
    	}
    	else
    		ToastHelper.showToast( activity.getBaseContext(), activity.getString( R.string.dont_support_edit ) );
    }
    
    /**
     * Applies the same mode and built-in-name checks as DeletePlaylistClickListener, with the same
     * toast on refusal.
     */
    final void deletePlaylist() {
    	if( activity.bookmarkAdapter.getListMode() == 100) {
    		if( !activity.currentPlaylistName.equals( activity.getString( R.string.default_playlist ) ) && !activity.currentPlaylistName.equals( activity.getString( R.string.after_playlist ) ) && !activity.currentPlaylistName.equals( activity.getString( R.string.bookmark_playlist ) ) )
    			activity.deletePlaylist();
    		else
    			ToastHelper.showToast( activity.getBaseContext(), activity.getString( R.string.dont_support_delete ) );
    	}
    	else
    		ToastHelper.showToast( activity.getBaseContext(), activity.getString( R.string.dont_support_delete ) );
    }
    
    /**
     * PlaylistOptionClickListener receives this same items array, so the order of the five entries
     * fixes the index each choice arrives with. Cancel only closes the dialog.
     */
    final void showPlaylistOptions() {
    	AlertDialog.Builder builder = new AlertDialog.Builder( activity );
		final String[] items = new String[] { 	activity.getString( R.string.new_playlist_create_msg ), 
				 						activity.getString( R.string.edit_playlist_title_msg ), 
										activity.getString( R.string.delete_playlist_title_msg ), 
										activity.getString( R.string.delete_video_in_playlist_msg ),  
										activity.getString( R.string.playlist_move_all_msg ) };
		builder.setItems( items, new PlaylistOptionClickListener( this, items ) ).setNegativeButton(
				activity.getString( R.string.button_cancel ), new DialogInterface.OnClickListener() {
					@Override
					public void onClick( DialogInterface dialog, int which ) { }
				} );
		builder.show();
    }
    
	/**
	 * Needs at least one bookmark row and a stored current playlist, and then opens PlaylistDialog
	 * in mode 8 with request code 8. When rows exist but the playlist is not stored, nothing
	 * happens and no toast is shown.
	 */
	final void renamePlaylist() {
        if( activity.bookmarkAdapter.getCount() > 0 ) {
        	if( VideoUtils.playlistExists( activity.getBaseContext(), activity.currentPlaylistName ) ) {
        		Intent intent = new Intent( activity, PlaylistDialog.class );
        		intent.putExtra( "type", 8 );
        		intent.putExtra( "now_name", activity.playlistSelectText.getText().toString() );
        		activity.launchingActivity = true;
        		activity.startActivityForResult( intent, 8 );
        		VideoUtils.applyOpenTransition( activity );
        	}
        }
        else
        	ToastHelper.showToast( activity.getBaseContext(), activity.getString( R.string.count_zero_playlist_msg ) );
    }
//---Overrides
    @Override
	public int getCount() {
		// The fixed count of three matches the three position branches in instantiateItem.
		return 3;
	}

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager drop and rebuild every page on a data change.
        // That reruns instantiateItem, which replaces the activity's adapters and starts the
        // playlist load again.
        return POSITION_NONE;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // Each page is keyed by its own View, because instantiateItem returns the view it added.
        return (v == obj);
    }
    
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores what it is given.
        return null;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    /**
     * Each branch inflates a layout, stores its widgets and adapter in the activity, and then
     * binds listeners. The view is added to the pager at index 0 and returned as the page key.
     */
    @Override
	public Object instantiateItem(View container, int position) {
    	View view=null;
    	if(position == 0) {
	    	view = activity.inflater.inflate( R.layout.recommend_search, null );
	        activity.recommendGrid = (GridView)view.findViewById( R.id.recommend_grid );
	        activity.recommendAdapter = new RecommendAdapter( activity.context, activity.inflater );
	        // The recommend grid is filled with the localized category labels at the moment the
	        // page is created.
	        activity.recommendAdapter.setItems( CategoryLabels.getLocalizedCategories( activity.getBaseContext() ) );
	        activity.recommendGrid.setAdapter( activity.recommendAdapter );
	        bindRecommendListener();
    	}
    	else if(position == 1) {
    		view = activity.inflater.inflate( R.layout.keyword_main, null );
    		activity.keywordGrid = (GridView)view.findViewById( R.id.keyword_grid );
    		activity.emptyKeywordText = (TextView)view.findViewById( R.id.empty_keyword );
    		activity.dashboardAdapter = new KeywordGridAdapter( activity.context, activity.inflater );
    		activity.keywordGrid.setAdapter( activity.dashboardAdapter );
    		// Keywords are loaded after the adapter is attached to the grid, so the loaded items
    		// have a grid to appear in.
    		activity.loadKeywords();
    		bindKeywordListeners();
    	}
        else if(position==2) {
        	ToastHelper.logWarn( "14", "1351 " );
        	// Marks on the activity that the bookmark page has been built.
        	activity.bookmarkPageCreated = true;
    		view = activity.inflater.inflate( R.layout.bookmark_list, null );
            activity.bookmarkListView = (ListView) view.findViewById( R.id.bookmark_list );
            activity.emptyListLayout = (RelativeLayout)view.findViewById( R.id.empty_list_layout );
            activity.errorNetworkLayout = (RelativeLayout)view.findViewById( R.id.error_network_layout );
            activity.playlistSelectButton = (Button)view.findViewById( R.id.playlist_select_button );
            activity.playlistSelectText = (TextView)view.findViewById( R.id.playlist_select_Text );
            activity.playlistEditButton = (Button)view.findViewById( R.id.dialog_playlist_edit_button );
            activity.addPlaylistButton = (Button)view.findViewById( R.id.add_playlist_button );
            activity.editPlaylistButton = (Button)view.findViewById( R.id.edit_playlist_button );
            activity.deletePlaylistButton = (Button)view.findViewById( R.id.delete_playlist_button );
            activity.playPlaylistButton = (Button)view.findViewById( R.id.play_playlist_button );
            // Fresh lists are created before the load thread starts, because loadPlaylists, run
            // from that thread, clears and fills them.
            activity.playlistNames = new ArrayList<>();
            activity.playlists = new ArrayList<>();
            // The thread runs alongside the rest of this setup, so the bookmark adapter and
            // listeners may be in place before the playlists arrive.
            final Thread th = new Thread( new MainPagerPlaylistLoadTask( this ) );
            th.start();
            activity.bookmarkAdapter = new VideoListAdapter( activity.context, activity.inflater, activity.bookmarkListView, activity.emptyListLayout, activity );
            activity.bookmarkListView.setAdapter( activity.bookmarkAdapter );
            bindBookmarkListeners();
        }
    	
    	((ViewPager)container).addView(view, 0);
    	
    	return view;
	}
}
