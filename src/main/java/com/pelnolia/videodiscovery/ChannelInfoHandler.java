/*
 * Handles the messages that fill in and refresh the channel detail screen. Message 99 copies the
 * first cached channel entry into the activity's fields and shows them in the header. Message 100
 * updates the video list after a page load: it takes the results from networkHelper in playlist
 * mode or from cacheHelper in search mode, or uses the list the loader already filled in channel
 * mode. Messages 101 and 104 show the network-error layout. The handler reads and writes the
 * activity's fields directly, so the loaders must finish storing their results before they send
 * the message.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Every field it touches belongs to the owning activity; the handler keeps no state of its own.
 */
class ChannelInfoHandler extends Handler {
    final YoutubeChannelsDetailActivity activity;

    ChannelInfoHandler(YoutubeChannelsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Each case ends in break or return, so case 100 never falls through into the error cases
     * below it.
     */
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 99:
                // Every field below is read from element 0, so this case expects the cache to hold
                // at least one channel entry.
                this.activity.channelInfoList = this.activity.cacheHelper.getChannels();
                this.activity.channelAuthor = ((ContentsDataBox) this.activity.channelInfoList.get(0)).getSourceUrl();
                this.activity.viewCount = ((ContentsDataBox) this.activity.channelInfoList.get(0)).getViewCount();
                // The video count comes from the entry's like-count field, and the subscriber
                // count on the next line comes from its rating field; the entry reuses generic
                // slots for channel data.
                this.activity.videoCount = ((ContentsDataBox) this.activity.channelInfoList.get(0)).getLikeCount();
                this.activity.subscriberCount = ((ContentsDataBox) this.activity.channelInfoList.get(0)).getRating();
                this.activity.userId = ((ContentsDataBox) this.activity.channelInfoList.get(0)).getExtraJ();
                // The page's Playlists tab lists this user's playlists.
                this.activity.userName = this.activity.userId;
                this.activity.thumbUrl = ((ContentsDataBox) this.activity.channelInfoList.get(0)).getPlayTime();
                this.activity.channelId = ((ContentsDataBox) this.activity.channelInfoList.get(0)).getExtraK();
                this.activity.channelSubscriberId = ((ContentsDataBox) this.activity.channelInfoList.get(0)).getSummary();
                // channelName (the intent's title) is not changed by this case and is shown as already set.
                this.activity.channelTitleView.setText(this.activity.channelName);
                this.activity.channelCreatorView.setText(this.activity.channelAuthor);
                // Builds "<label> : <value>"; only the video count goes through
                // VideoUtils.formatCount, while the view count on the next line is shown as
                // stored.
                this.activity.channelVideoCountView.setText(new StringBuilder(String.valueOf(this.activity.getString(R.string.video_count_msg))).append(" : ").append(VideoUtils.formatCount(this.activity.videoCount)).toString());
                this.activity.channelViewCountView.setText(new StringBuilder(String.valueOf(this.activity.getString(R.string.video_views_count_msg))).append(" : ").append(this.activity.viewCount).toString());
                // A null subscriber count hides the whole row instead of showing an empty value.
                if (this.activity.subscriberCount == null) {
                    this.activity.channelSubscriberView.setVisibility(View.GONE);
                } else {
                    this.activity.channelSubscriberView.setText(new StringBuilder(String.valueOf(this.activity.getString(R.string.video_subscriber_count_msg))).append(" : ").append(this.activity.subscriberCount).toString());
                }
                this.activity.channelInfoLayout.setVisibility(View.VISIBLE);
                this.activity.imageLoader.displayImage(this.activity.thumbUrl, this.activity.channelImage, this.activity.displayOptions);
                // Refreshes the bookmark button from userId, which was just set from the entry's
                // ExtraJ field.
                this.activity.updateBookmarkButton(this.activity.userId);
                break;
            case 100:
                this.activity.publishedButton.setVisibility(View.VISIBLE);
                this.activity.viewCountButton.setVisibility(View.VISIBLE);
                this.activity.playlistButton.setVisibility(View.VISIBLE);
                // In playlist mode the page comes from networkHelper's box list.
                if (this.activity.playlistMode) {
                    if (this.activity.networkHelper.getBoxList().size() <= 0) {
                        // An empty page shows the empty view only on the first load; an empty
                        // later page leaves the list already on screen untouched and does not
                        // change isLastPage.
                        if (this.activity.firstLoad) {
                            this.activity.emptyView.setVisibility(View.VISIBLE);
                            this.activity.errorNetworkLayout.setVisibility(View.GONE);
                            this.activity.channelDetailList.setVisibility(View.GONE);
                        }
                    } else {
                        this.activity.emptyView.setVisibility(View.GONE);
                        this.activity.errorNetworkLayout.setVisibility(View.GONE);
                        this.activity.channelDetailList.setVisibility(View.VISIBLE);
                        // The first page replaces videoList with the helper's list and invalidates
                        // the adapter; later pages are appended and the adapter is only told the
                        // data changed.
                        if (this.activity.firstLoad) {
                            this.activity.firstLoad = false;
                            this.activity.videoList = this.activity.networkHelper.getBoxList();
                            this.activity.channelAdapter.notifyDataSetInvalidated();
                        } else {
                            this.activity.videoList.addAll(this.activity.networkHelper.getBoxList());
                            this.activity.channelAdapter.notifyDataSetChanged();
                        }
                        // Playlist pages count as full at 10 items: a page of 7 marks the last
                        // page, and a page of 10 allows another load.
                        if (this.activity.networkHelper.getBoxList().size() < 10) {
                            this.activity.isLastPage = true;
                        } else {
                            this.activity.isLastPage = false;
                        }
                    }
                    if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                        this.activity.progressDialog.dismiss();
                        return;
                    }
                    return;
                } else if (this.activity.isSearchMode) {
                    // Search mode works the same way with cacheHelper's videos, but a full page is
                    // 15 items.
                    if (this.activity.cacheHelper.getVideos().size() <= 0) {
                        if (this.activity.firstLoad) {
                            this.activity.emptyView.setVisibility(View.VISIBLE);
                            this.activity.errorNetworkLayout.setVisibility(View.GONE);
                            this.activity.channelDetailList.setVisibility(View.GONE);
                        }
                    } else {
                        this.activity.emptyView.setVisibility(View.GONE);
                        this.activity.errorNetworkLayout.setVisibility(View.GONE);
                        this.activity.channelDetailList.setVisibility(View.VISIBLE);
                        if (this.activity.firstLoad) {
                            this.activity.firstLoad = false;
                            this.activity.videoList = this.activity.cacheHelper.getVideos();
                            this.activity.channelAdapter.notifyDataSetInvalidated();
                        } else {
                            this.activity.videoList.addAll(this.activity.cacheHelper.getVideos());
                            this.activity.channelAdapter.notifyDataSetChanged();
                        }
                        if (this.activity.cacheHelper.getVideos().size() < 15) {
                            this.activity.isLastPage = true;
                        } else {
                            this.activity.isLastPage = false;
                        }
                    }
                    if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                        this.activity.progressDialog.dismiss();
                        return;
                    }
                    return;
                } else {
                    // In channel mode ChannelVideosLoader has already appended to videoList, so
                    // this branch only picks the visible views and notifies the adapter. Here an
                    // empty list shows the empty view even on later loads.
                    if (this.activity.videoList.size() <= 0) {
                        this.activity.emptyView.setVisibility(View.VISIBLE);
                        this.activity.errorNetworkLayout.setVisibility(View.GONE);
                        this.activity.channelDetailList.setVisibility(View.GONE);
                    } else {
                        this.activity.emptyView.setVisibility(View.GONE);
                        this.activity.errorNetworkLayout.setVisibility(View.GONE);
                        this.activity.channelDetailList.setVisibility(View.VISIBLE);
                        if (this.activity.firstLoad) {
                            this.activity.firstLoad = false;
                            this.activity.channelAdapter.notifyDataSetInvalidated();
                        } else {
                            this.activity.channelAdapter.notifyDataSetChanged();
                        }
                        // fetchedCount is the number of items gathered in the last load round;
                        // fewer than 15 means the channel has no more pages.
                        if (this.activity.fetchedCount < 15) {
                            this.activity.isLastPage = true;
                        } else {
                            this.activity.isLastPage = false;
                        }
                    }
                    if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                        this.activity.progressDialog.dismiss();
                        return;
                    }
                    return;
                }
            // Message 101 and message 104 get the same treatment: hide the list and the empty
            // view, show the network-error layout, and close any open progress dialog.
            case 101:
                this.activity.emptyView.setVisibility(View.GONE);
                this.activity.errorNetworkLayout.setVisibility(View.VISIBLE);
                this.activity.channelDetailList.setVisibility(View.GONE);
                if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                    this.activity.progressDialog.dismiss();
                    return;
                }
                return;
            case 104:
                this.activity.emptyView.setVisibility(View.GONE);
                this.activity.errorNetworkLayout.setVisibility(View.VISIBLE);
                this.activity.channelDetailList.setVisibility(View.GONE);
                if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                    this.activity.progressDialog.dismiss();
                    return;
                }
                return;
            // Any other message code is ignored.
            default:
                return;
        }
    }
}
