/*
 * Loads the next page of related videos when the list is scrolled to its end, unless
 * relatedExhausted is set.
 */
package com.pelnolia.videodiscovery;

import android.widget.AbsListView;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class RelatedScrollListener implements AbsListView.OnScrollListener {
	final PlayerActivity activity;

    RelatedScrollListener(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }

	@Override
    public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount)
    {
        if (!activity.relatedExhausted) {
            // Fires once the last row is visible on a non-empty list. relatedLoading blocks
            // repeat triggers until it is cleared.
            if (firstVisible >= totalCount - visibleCount && totalCount != 0 && !activity.relatedLoading) {
                activity.relatedLoading = true;
                // YouTube moves relatedPage on by 10 only with a linked account; without one,
                // LoadRelatedRunnable advances it itself. Other sources step it by 1, since
                // Dailymotion requests use it as a page number; for example, page 1 becomes 2. The
                // next request always asks for 10 items.
                if (((ContentsDataBox) activity.videoList.get(activity.playOrder.get(activity.currentIndex))).getQuality().equals("YouTube")) {
                    if (VideoUtils.isAccountLinked(activity.getApplicationContext())) {
                        activity.relatedPage += 10;
                    }
                } else {
                    activity.relatedPage += 1;
                }

                activity.relatedPageSize = 10;
                activity.loadRelatedVideos(String.valueOf(activity.relatedPage));
            }
        }
    }
}
