/*
 * Supplies the player's three tab pages to a ViewPager: position 0 is video info, 1 is related
 * videos and 2 is the playlist. instantiateItem inflates each page fresh, stores its widgets in
 * PlayerActivity fields and starts or shows that page's content, so those fields refer to the most
 * recently inflated page. getItemPosition returns POSITION_NONE, so the pager rebuilds pages when
 * the data changes. destroyItem saves the playlist's scroll position before that page is removed.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.data.ContentsDataBox;

class PlayerPagerAdapter extends PagerAdapter {
	private LayoutInflater inflater;
	final PlayerActivity activity;

    public PlayerPagerAdapter(PlayerActivity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

	@Override
    public void destroyItem(View container, int position, Object object)
    {
        // Only the playlist page saves state: the first visible row and the pixel offset of its
        // top edge, or 0 when no row is laid out.
        if (position == 2 & activity.playlistView != null) {
            activity.playlistFirstVisible = activity.playlistView.getFirstVisiblePosition();
            View firstChild = activity.playlistView.getChildAt(0);
            activity.playlistTop = (firstChild == null) ? 0 : firstChild.getTop();
        }

        ((ViewPager)container).removeView((View)object);
    }

	@Override
    public void finishUpdate(View container) {    
    }

	@Override
    public int getCount() {        
        // Fixed at three pages, matching the three positions that instantiateItem builds.
        return 3;
    }

	@Override
    public int getItemPosition(Object object) {
        // Marks every page as stale, so notifyDataSetChanged destroys and re-creates all of them
        // instead of keeping the old views.
        return POSITION_NONE;
    }

	@Override
    public Object instantiateItem(View container, final int position) {
        View v = null;

        if (position == 0) {         
            v = inflater.inflate(R.layout.tab_player_info, null);

			activity.infoProgress = (ProgressBar) v.findViewById(R.id.infoProgress);
			activity.titleView = (TextView) v.findViewById(R.id.playerInfoTitle);
			
			activity.channelLabel = (TextView) v.findViewById(R.id.playerInfoPublisherTxt);
			activity.channelView = (TextView) v.findViewById(R.id.playerInfoPublisher);
			// The publisher and source listeners are built with this adapter rather than with the
			// activity.
			activity.channelView.setOnClickListener(new YoutubeDetailClickListener(this));			
			
			activity.viewCountView = (TextView) v.findViewById(R.id.playerInfoViewcount);
			activity.uploadDateView = (TextView) v.findViewById(R.id.playerInfoTime);
			activity.ratingView = (TextView) v.findViewById(R.id.playerInfoLike);
			activity.descriptionView = (TextView) v.findViewById(R.id.playerInfoDescription);

			activity.infoIcon = (ImageView) v.findViewById(R.id.playerInfoDivider);
			activity.descriptionIcon = (ImageView) v.findViewById(R.id.playerInfoBottomDivider);
			activity.cachedIcon = (ImageView) v.findViewById(R.id.playerInfoCached);
			
			activity.sourceRowView = (TextView) v.findViewById(R.id.playerInfoSourceTxt);           
			activity.sourceView = (TextView) v.findViewById(R.id.playerInfoSource);
			activity.sourceView.setOnClickListener(new VideoPlayClickListener(this));
			activity.sourceTextView = (TextView) v.findViewById(R.id.playerInfoSourceLocal);
			activity.loadingIcon = (ImageView) v.findViewById(R.id.playerInfoError);
			activity.offlineIcon = (ImageView) v.findViewById(R.id.infoNetworkError);
			
			activity.ratingBar = (ProgressBar) v.findViewById(R.id.playerInfoProgress);
			// The rating is shown as a bar from 0 to 100.
			activity.ratingBar.setMax(100);

            // Until info is ready, the page loads it (showing its progress), or shows the error
            // icon if playback failed. Once info is ready, populateVideoInfo is called.
            if (!activity.infoLoaded) {
                if (!activity.errorOccurred) {
                    activity.loadVideoInfo();
                } else {
                    activity.loadingIcon.setVisibility(View.VISIBLE);
                }
            } else {
                activity.populateVideoInfo();
            }
        } else if (position == 1) {
			v = inflater.inflate(R.layout.tab_player_video, null);

			activity.relatedProgress = (ProgressBar) v.findViewById(R.id.relatedProgress);
			activity.relatedListView = (ListView) v.findViewById(R.id.playerRelatedList);	
			activity.relatedMessageView = (TextView) v.findViewById(R.id.relatedNotExist);
			activity.relatedOfflineIcon = (ImageView) v.findViewById(R.id.relatedNetworkError);
			
			// Related videos are offered only for YouTube and Dailymotion items. Any other source
			// gets a not-supported message and starts no load.
			if (!((ContentsDataBox) activity.videoList.get(activity.playOrder.get(activity.currentIndex))).getQuality().equals("YouTube")
					&& !((ContentsDataBox) activity.videoList.get(activity.playOrder.get(activity.currentIndex))).getQuality().equals("Dailymotion")) {
                activity.relatedMessageView.setText(activity.getString(R.string.player_support_onleyoutube));
			} else {
				// Loading resumes from the current relatedPage.
				activity.loadRelatedVideos(String.valueOf(activity.relatedPage));
				activity.relatedMessageView.setText("");
			}
		} else if (position == 2) {
            v = inflater.inflate(R.layout.tab_player_list, null);
            
            activity.playlistView = (ListView) v.findViewById(R.id.playerPlayList);

			// Before the adapter is attached, the row at playOrder[currentIndex] is marked
			// selected and playlistName is applied as the filter.
			activity.playlistAdapter.setItems(activity.videoList);
			activity.playlistAdapter.setSelectedIndex(activity.playOrder.get(activity.currentIndex));
			activity.playlistAdapter.setFilter(activity.playlistName);
			activity.playlistView.setAdapter(activity.playlistAdapter);

            // Posting defers the list-position restore until this call has returned and the page
            // has been added to the pager.
            activity.playlistView.post(new ListSelectionRestorer(this));

			activity.setPlaylistClickListener();
        }
         
        ((ViewPager)container).addView(v, 0);        
        
        return v;
    }

	@Override
    public boolean isViewFromObject(View view, Object object) { 
        // Each page is its own key, because instantiateItem returns the inflated view itself.
        return view.equals(object);
    }

	@Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

	@Override
    public Parcelable saveState() {
        // The pager saves no state; the playlist scroll position is kept in activity fields
        // instead.
        return null;
    }

	@Override
    public void startUpdate(View container) {    
    }
}
