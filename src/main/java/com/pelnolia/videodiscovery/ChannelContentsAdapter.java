/*
 * Builds rows for a channel's videos or, in playlist mode, its playlists, and reacts to taps on
 * the row buttons. getView reuses a ChannelPageRowHolder kept in the row view's tag. It then sets
 * each icon's visibility from the activity's playlistMode flag and from per-video state looked up
 * through VideoUtils: viewed, bookmarked, cached and download state. Thumbnail loading goes to the
 * activity's image loader with a per-row listener. onClick copies the tapped row's position into
 * activity.selectedIndex, then starts a download, share, playlist dialog, bookmark removal or
 * playlist load on the activity, depending on the view id.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.dialog.PlaylistDialog;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.payment.PaymentHelper;

/**
 * Adapter for the channel detail list. Rows come straight from activity.videoList, cast to
 * ContentsDataBox at each use. The adapter also handles clicks for every row button, and each
 * button's tag holds its row position.
 */
class ChannelContentsAdapter extends BaseAdapter implements View.OnClickListener 
{
	/**
	 * Owning activity; both getView and onClick read and write its list, flags, image loader and
	 * selection fields directly.
	 */
	final YoutubeChannelsDetailActivity activity;
	
	ChannelContentsAdapter(final YoutubeChannelsDetailActivity activity) 
	{
		this.activity = activity;
	}

	/**
	 * The row count follows videoList directly, so every change to that list needs
	 * notifyDataSetChanged before the list view redraws.
	 */
	@Override 
	public int getCount() 
	{
		return activity.videoList.size();
	}

	/**
	 * getItem returns null and getItemId returns 0 for every row. Rows are reached through
	 * videoList and the position tags instead.
	 */
	@Override 
	public Object getItem(int position) 
	{
		return null;
	}

	@Override 
	public long getItemId(int position) 
	{
		return 0;
	}
	
	@Override 
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View rowView = convertView;
		
		final ChannelPageRowHolder holder;
		
		// A new row inflates the layout and stores its holder in the tag; a recycled row takes its
		// holder back. Because a recycled row keeps whatever its previous position set, each
		// visibility below has to be set again on every call.
		if(rowView == null) 
		{       
            rowView = activity.getLayoutInflater().inflate(R.layout.category_and_channels_list_row, null);
            
            holder = new ChannelPageRowHolder(activity, rowView);
            rowView.setTag( holder );
		}
		else
		{
			holder = (ChannelPageRowHolder) rowView.getTag();
		}

		// Playlist rows show only the share button, the add-to-playlist button, the progress bar
		// and the thumbnail. The download, bookmark, cached, HD and download-state views are
		// hidden.
		if(activity.playlistMode)
		{
			holder.getImageView(2).setVisibility(View.GONE);//Download button.
			holder.getImageView(3).setVisibility(View.VISIBLE);//Share button.
			holder.getImageView(5).setVisibility(View.GONE);//Play button.
			holder.getImageView(6).setVisibility(View.GONE);//Downloading view.
			holder.getImageView(9).setVisibility(View.GONE);//Restart button.
			holder.getImageView(10).setVisibility(View.GONE);//Error view.
			holder.getImageView(16).setVisibility(View.GONE);//HD icon.
			holder.getImageView(18).setVisibility(View.GONE);//Cached icon.

			holder.getImageView(4).setVisibility(View.GONE);//Bookmark icon (save in boomark list)
			holder.getImageView(7).setVisibility(View.GONE);//Bookmarked video.
			
			holder.getImageView(19).setVisibility(View.VISIBLE);//Bookmark button (add in playlist)
			
			holder.getImageView(17).setVisibility(View.GONE);//Viewed video cover.

			holder.getLoadingProgress().setVisibility(View.VISIBLE);//Progressbar for loading thumbnail.

			holder.getImageView(1).setVisibility(View.GONE);
			// The thumbnail URL is read from getPlayTime. Image 1 is hidden first, and showing it
			// is left to the row's loading listener.
			activity.imageLoader.displayImage(((ContentsDataBox)activity.videoList.get(position)).getPlayTime(), holder.getImageView(1), activity.displayOptions , new ChannelContentsThumbnailListener(this, position, holder));
			
			holder.getImageView(8).setVisibility(View.GONE);//Don't support icon.
			
			holder.getTextView(11).setText(((ContentsDataBox)activity.videoList.get(position)).getContentId());//Video title.
			// Playlist rows show the video count where video rows show the view count.
			holder.getTextView(12).setText(activity.getString(R.string.video_count_msg) + " : " + ((ContentsDataBox)activity.videoList.get(position)).getVideoCount());//Video count for playlist.
			holder.getTextView(13).setText(VideoUtils.formatDate(((ContentsDataBox)activity.videoList.get(position)).getUploader(),activity.getBaseContext()));
			holder.getTextView(14).setText(((ContentsDataBox)activity.videoList.get(position)).getThumbnailUrl());//Play time.
			holder.getTextView(15).setText(((ContentsDataBox)activity.videoList.get(position)).getSourceUrl());//Publisher.
		}
		else
		{
			// The download button appears only in dev mode. A later step hides it again when the
			// video has an enabled download record.
			if(VideoUtils.isDevMode(activity.getBaseContext()))
				holder.getImageView(2).setVisibility(View.VISIBLE);
			else
				holder.getImageView(2).setVisibility(View.GONE);
			
			holder.getImageView(3).setVisibility(View.GONE);//Share button.

			holder.getImageView(8).setVisibility(View.GONE);//Don't support icon.

			holder.getImageView(5).setVisibility(View.GONE);//Play button.

			holder.getImageView(6).setVisibility(View.GONE);//Downloading view.
			holder.getImageView(9).setVisibility(View.GONE);//Restart button.

			holder.getLoadingProgress().setVisibility(View.VISIBLE);//Progressbar for loading thumbnail.
			
			holder.getImageView(19).setVisibility(View.GONE);//Bookmark button (add in playlist)
			holder.getImageView(18).setVisibility(View.GONE);//Cached icon.
			
			if(VideoUtils.getDownloadState(activity.getBaseContext(),((ContentsDataBox)activity.videoList.get(position)).getEmbedUrl()).equals("success"))
				holder.getImageView(18).setVisibility(View.VISIBLE);
			else
				holder.getImageView(18).setVisibility(View.GONE);
			
            // With showUnsupportedIcon on, icon 8 stays hidden only when getDate equals done and
            // getExtraO is not dont; any other pair shows it. With the flag off, icon 8 keeps the
            // hidden state set above.
            if(activity.showUnsupportedIcon == true)
            {
				if(((ContentsDataBox)activity.videoList.get(position)).getDate().equals("done") && !((ContentsDataBox)activity.videoList.get(position)).getExtraO().equals("dont") )
				{
					holder.getImageView(8).setVisibility(View.GONE);//Don't support icon.
				}
				else
				{
					holder.getImageView(8).setVisibility(View.VISIBLE);//Don't support icon.
				}
            }
			
			holder.getImageView(17).setVisibility(View.GONE);//Viewed video cover.
			if(!activity.playlistMode)
			{
				if(VideoUtils.isViewed(activity.getBaseContext(),((ContentsDataBox)activity.videoList.get(position)).getEmbedUrl()))
					holder.getImageView(17).setVisibility(View.VISIBLE);//Viewed video cover.
				else
					holder.getImageView(17).setVisibility(View.GONE);//Viewed video cover.
			}
			
			// Exactly one of the save button (4) and the bookmarked marker (7) is visible, chosen
			// by whether the embed id is bookmarked.
			if(VideoUtils.isBookmarked(activity.context,((ContentsDataBox)activity.videoList.get(position)).getEmbedUrl()))
			{
				holder.getImageView(4).setVisibility(View.GONE);//Bookmark icon (save in boomark list)
				holder.getImageView(7).setVisibility(View.VISIBLE);//Bookmarked video.
			}
			else
			{
				holder.getImageView(4).setVisibility(View.VISIBLE);//Bookmark icon (save in boomark list)
				holder.getImageView(7).setVisibility(View.GONE);//Bookmarked video.
			}

			// The constant is compared first, so a null quality shows no HD icon instead of
			// failing.
			if(("hd").equals(((ContentsDataBox)activity.videoList.get(position)).getQuality()))
				holder.getImageView(16).setVisibility(View.VISIBLE);
			else
				holder.getImageView(16).setVisibility(View.GONE);

			holder.getTextView(11).setText(((ContentsDataBox)activity.videoList.get(position)).getContentId());//Video title.
			holder.getTextView(12).setText(activity.getString(R.string.video_views_count_msg) + " : " + ((ContentsDataBox)activity.videoList.get(position)).getViewCount());//Video views count.
			holder.getTextView(13).setText(VideoUtils.formatDate(((ContentsDataBox)activity.videoList.get(position)).getUploader(),activity.getBaseContext()));
			holder.getTextView(14).setText(((ContentsDataBox)activity.videoList.get(position)).getThumbnailUrl());//Play time.
			holder.getTextView(15).setText(((ContentsDataBox)activity.videoList.get(position)).getSourceUrl());//Channel name.
			holder.getLoadingProgress().setVisibility(View.VISIBLE);//Progressbar for loading thumbnail.

			holder.getImageView(1).setVisibility(View.GONE);//Thumbnail.
			holder.getLoadingProgress().setTag(position);
			// When the URL is null, no load is started and no listener runs, so the progress bar
			// set visible above stays visible for that row.
			if(((ContentsDataBox)activity.videoList.get(position)).getPlayTime() != null)
			{
				//Load thumbnail.
				activity.imageLoader.displayImage(((ContentsDataBox)activity.videoList.get(position)).getPlayTime(), holder.getImageView(1), activity.displayOptions , new ThumbnailLoadWithProgressListener(this, holder, position));
			}
			else
			{
				//If URL of the thumbnail is null, set it empty.
				((ContentsDataBox)activity.videoList.get(position)).setPlayTime("");
			}

			// With an enabled download record, the download button is hidden and the state string
			// picks the status view. ing and ready show the downloading view, fail shows the error
			// view, success shows play, and pause shows restart. Any other string changes none of
			// these four views.
			if(VideoUtils.getDownloadStatus(activity.context,((ContentsDataBox)activity.videoList.get(position)).getEmbedUrl()).enabled)
			{
				holder.getImageView(2).setVisibility(View.GONE);//Download bt.
				String status = VideoUtils.getDownloadState(activity.context,((ContentsDataBox)activity.videoList.get(position)).getEmbedUrl());
				
				if(status.equals("ing"))
				{
					holder.getImageView(6).setVisibility(View.VISIBLE);//Downloading view.
					holder.getImageView(5).setVisibility(View.GONE);//Play button.
					holder.getImageView(9).setVisibility(View.GONE);//Restart button.
					holder.getImageView(10).setVisibility(View.GONE);//Error view.
				}
				else if(status.equals("fail"))
				{
					holder.getImageView(6).setVisibility(View.GONE);//Downloading view.
					holder.getImageView(5).setVisibility(View.GONE);//Play button.
					holder.getImageView(9).setVisibility(View.GONE);//Restart button.
					holder.getImageView(10).setVisibility(View.VISIBLE);//Error view.
				}
				else if(status.equals("success"))
				{
					holder.getImageView(6).setVisibility(View.GONE);//Downloading view.
					holder.getImageView(5).setVisibility(View.VISIBLE);//Play button.
					holder.getImageView(9).setVisibility(View.GONE);//Restart button.
					holder.getImageView(10).setVisibility(View.GONE);//Error view.
				}
				else if(status.equals("ready"))
				{
					holder.getImageView(6).setVisibility(View.VISIBLE);//Downloading view.
					holder.getImageView(5).setVisibility(View.GONE);//Play button.
					holder.getImageView(9).setVisibility(View.GONE);//Restart button.
					holder.getImageView(10).setVisibility(View.GONE);//Error view.
				}
				else if(status.equals("pause"))
				{
					holder.getImageView(6).setVisibility(View.GONE);//Downloading view.
					holder.getImageView(5).setVisibility(View.GONE);//Play button.
					holder.getImageView(9).setVisibility(View.VISIBLE);//Restart button.
					holder.getImageView(10).setVisibility(View.GONE);//Error view.
				}
			}
			else
			{
				holder.getImageView(9).setVisibility(View.GONE);//Restart button.

				holder.getImageView(6).setVisibility(View.GONE);//Downloading view.
				holder.getImageView(5).setVisibility(View.GONE);//Play button.
				holder.getImageView(10).setVisibility(View.GONE);//Error view.
			}
		}
		
		// Every tappable view gets its current position as its tag and this adapter as its
		// listener on each call. Otherwise a recycled view would report the position it had
		// before.
		holder.getImageView(2).setTag(position);//Download bt.
		holder.getImageView(3).setTag(position);//Share bt.
		
		holder.getImageView(9).setTag(position);//Restart bt.
		
		holder.getImageView(7).setTag(position);//Bookmarked icon.
		holder.getImageView(4).setTag(position);//Bookmark save button.
		holder.getImageView(10).setTag(position);//Err icon.
		holder.getImageView(19).setTag(position);//Save in play list.
		
		holder.getImageView(6).setTag(position);//Downloading view.
		
		holder.getButtonBack().setTag(position);
		
		holder.getImageView(2).setOnClickListener(this);
		holder.getImageView(3).setOnClickListener(this);
		holder.getImageView(9).setOnClickListener(this);//Restart button.
		holder.getImageView(7).setOnClickListener(this);
		holder.getImageView(4).setOnClickListener(this);
		holder.getImageView(10).setOnClickListener(this);
		holder.getImageView(19).setOnClickListener(this);
		holder.getImageView(6).setOnClickListener(this);
		holder.getButtonBack().setOnClickListener(this);
		
		return rowView;
	}
	

	/**
	 * The tag cast relies on getView having set an Integer position on every view before attaching
	 * this listener.
	 */
	@Override
	public void onClick(View v) 
	{
		activity.selectedIndex = (Integer) v.getTag();

		switch(v.getId())
		{
			// Download, error and restart all need a network. When the payment status is 2, the
			// payment popup is shown instead. Download calls playOrDownload with code 102; error
			// and restart use 101.
			case R.id.download_button:
				if(VideoUtils.isNetworkAvailable(activity.getBaseContext()))
				{
					if(PaymentHelper.getPaymentStatus(activity) == 2)
						PaymentHelper.showPaymentPopup(activity, activity.getString(R.string.payment_guide_msg));
					else
						activity.playOrDownload(((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getEmbedUrl(),102);
				}
				else VideoUtils.showNetworkError(activity);
				// Only the download case refreshes the list, and it does so whether or not
				// anything was started.
				notifyDataSetChanged();
			break;
	
			// Dots in the content id become underscores before sharing, so a.b becomes a_b.
			// Playlist rows share getTitle; video rows share a watch URL built from the embed id.
			case R.id.share_button:
				if(VideoUtils.isNetworkAvailable(activity.getBaseContext()))
				{
					activity.searchActive = true;
					
					if(activity.playlistMode)
						VideoUtils.shareVideo(activity.context,((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getContentId().replace(".","_"),((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getTitle());
					else
						VideoUtils.shareVideo(activity.context,((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getContentId().replace(".","_"),"http://www.youtube.com/watch?v=" + ((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getEmbedUrl());
				}
				else VideoUtils.showNetworkError(activity);
			break;
			
			case R.id.bookmark_button:
				activity.searchActive = true;
				
    			// The playlist dialog opens only for rows that pass the same done/dont test that
    			// hides the unsupported icon. Otherwise a message dialog shows the date text, or
    			// an empty message when the date is done but extra is dont.
    			if(((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getDate().equals("done") && !((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getExtraO().equals("dont"))
    			{
	    			Intent add_content_to_selected_playlist = new Intent(activity, PlaylistDialog.class); 
	    			add_content_to_selected_playlist.putExtra("type", 1);
	            	activity.searchActive = true;
	            	activity.startActivityForResult(add_content_to_selected_playlist,1); 
	    		}
    			else
    			{
    				if(!((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getDate().equals("done"))
    					VideoUtils.showMessageDialog(1,((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getDate(),activity.context);
    				else
    					VideoUtils.showMessageDialog(1,"",activity.context);
    			}
			break;
			
			case R.id.bookmark_delete_button:
    			// The toast and the refresh happen only when removal from list 1 reports success;
    			// a failed removal does nothing.
    			if(!VideoUtils.removeFromPlaylist(activity.context,((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getEmbedUrl(),1))
    			{}
    			else
    			{
    				ToastHelper.showToast(activity.context,activity.getString(R.string.delete_bookmark));
    				
    				notifyDataSetChanged();
    			}
			break;
			
			case R.id.error_view:
				if(VideoUtils.isNetworkAvailable(activity.getBaseContext()))
				{
					if(PaymentHelper.getPaymentStatus(activity) == 2)
						PaymentHelper.showPaymentPopup(activity, activity.getString(R.string.payment_guide_msg));
					else
						activity.playOrDownload(((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getEmbedUrl(),101);
				}
				else VideoUtils.showNetworkError(activity);
			break;

			case R.id.restart_button:
				if(VideoUtils.isNetworkAvailable(activity))
				{
					if(PaymentHelper.getPaymentStatus(activity) == 2)
						PaymentHelper.showPaymentPopup(activity, activity.getString(R.string.payment_guide_msg));
					else
						activity.playOrDownload(((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getEmbedUrl(),101);
				}
				else VideoUtils.showNetworkError(activity);
			break;

			// Tapping the downloading view only shows a toast and starts nothing.
			case R.id.downloading_view:
				ToastHelper.showToast(activity.getBaseContext(),activity.getString(R.string.caching_button_event_msg));
			break;
			
			// getVideoCount must hold an integer string, or Integer.valueOf throws
			// NumberFormatException. A count of 0 or less shows the playlist error. A count such
			// as 12 loads the playlist feed built from the row's embed id.
			case R.id.playlist_bookmark_button:
				activity.totalCount = Integer.valueOf(((ContentsDataBox)activity.videoList.get((Integer)v.getTag())).getVideoCount());
				
				activity.baseFeedUrl = "https://gdata.youtube.com/feeds/api/playlists/" + ((ContentsDataBox)activity.videoList.get(activity.selectedIndex)).getEmbedUrl() + "?v=2";
				
				if(activity.totalCount > 0)
				{
					activity.loadVideos(activity.baseFeedUrl,false);
				}
				else
					activity.showPlaylistError();
			break;
		}
	}
}
