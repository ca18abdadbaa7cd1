/*
 * Main-thread handler that turns the result of a bookmark load into visible state. It first hides
 * the list, empty and network-error layouts. Then, only while the dashboard tab is not selected,
 * it picks the adapter's data by list mode: the local list for 101, a paged online list for 103,
 * videoList with empty or error layouts for 104 and 105, and videoList for any other mode. Mode
 * 103 may instead request the next page and keep the loading view up. Afterwards it notifies the
 * adapter, may scroll to the top, and hides the loading view for every mode except 103.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.Collections;

class ListUpdateHandler extends Handler {
    private final MyKeyword keyword;

    ListUpdateHandler(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void handleMessage(Message msg) {
        // bookmarkLoading is cleared first. TabPageChangeListener calls loadBookmarks only while
        // this flag is false, so this is what allows the next load.
        keyword.bookmarkLoading = false;
        keyword.bookmarkListView.setVisibility(ListView.GONE);
        keyword.emptyListLayout.setVisibility(RelativeLayout.GONE);
        keyword.errorNetworkLayout.setVisibility(RelativeLayout.GONE);

        // When the dashboard tab is selected, everything below is skipped and all three layouts
        // stay hidden.
        if (!keyword.dashboardSelected) {
            if (keyword.bookmarkAdapter.getListMode() == 101) {
                keyword.bookmarkAdapter.setItems(keyword.localVideoList);

            } else if (keyword.bookmarkAdapter.getListMode() == 103) {
                // Mode 103 needs a signed-in account. Without one, the network-error layout
                // replaces the list and the loading view is hidden.
                if (!keyword.youtubeSignedIn) {
                    keyword.bookmarkListView.setVisibility(ListView.GONE);
                    keyword.emptyListLayout.setVisibility(RelativeLayout.GONE);
                    keyword.errorNetworkLayout.setVisibility(RelativeLayout.VISIBLE);
                    keyword.loadingView.setVisibility(RelativeLayout.GONE);
                } else {
                    // Another page is requested while fewer than totalResults videos are held and
                    // the last parse returned items. For example, with totalResults 60, 25 videos
                    // held and a non-empty box list, startIndex grows by 25 (0 becomes 25) and the
                    // next page is fetched.
                    if ((keyword.videoList.size() < keyword.totalResults)
                            && (keyword.feedParser.getBoxList().size() > 0)) {
                        keyword.startIndex += 25;
                        // msg.obj carries the next-page token. An obj that is not a String fails
                        // this cast.
                        String nextToken = (String) msg.obj;

                        keyword.checkForYouTubeUpdates(nextToken);
                    } else {
                        // For the playlist_youtube_later playlist, the order is reversed once,
                        // after the last page has arrived.
                        if (keyword.currentPlaylistName.equals(keyword.getString(R.string.playlist_youtube_later))) {
                            Collections.reverse(keyword.videoList);
                        }

                        // A null list shows the network-error layout, an empty list shows the
                        // empty layout, and only a non-empty list is bound to the adapter.
                        if (keyword.videoList == null) {
                            keyword.bookmarkListView.setVisibility(ListView.GONE);
                            keyword.emptyListLayout.setVisibility(RelativeLayout.GONE);
                            keyword.errorNetworkLayout.setVisibility(RelativeLayout.VISIBLE);
                        } else {
                            if (keyword.videoList.size() > 0) {
                                keyword.bookmarkAdapter.setItems(keyword.videoList);
                            } else {
                                keyword.bookmarkListView.setVisibility(ListView.GONE);
                                keyword.emptyListLayout.setVisibility(RelativeLayout.VISIBLE);
                                keyword.errorNetworkLayout.setVisibility(RelativeLayout.GONE);
                            }
                        }

                        // In mode 103 the loading view is hidden only here, after the last page,
                        // or in the signed-out branch; the paging branch leaves it visible.
                        keyword.loadingView.setVisibility(RelativeLayout.GONE);
                    }
                }

            } else if ((keyword.bookmarkAdapter.getListMode() == 104) || (keyword.bookmarkAdapter.getListMode() == 105)) {
                // Modes 104 and 105 share the same null, empty and non-empty handling as the final
                // mode-103 page, without paging.
                if (keyword.videoList == null) {
                    keyword.bookmarkListView.setVisibility(ListView.GONE);
                    keyword.emptyListLayout.setVisibility(RelativeLayout.GONE);
                    keyword.errorNetworkLayout.setVisibility(RelativeLayout.VISIBLE);
                } else if (keyword.videoList.size() > 0) {
                    keyword.bookmarkAdapter.setItems(keyword.videoList);
                } else {
                    keyword.bookmarkListView.setVisibility(ListView.GONE);
                    keyword.emptyListLayout.setVisibility(RelativeLayout.VISIBLE);
                    keyword.errorNetworkLayout.setVisibility(RelativeLayout.GONE);
                }

            } else {
                // Any other mode binds videoList with no empty or error layout handling.
                keyword.bookmarkAdapter.setItems(keyword.videoList);
            }

            keyword.bookmarkAdapter.notifyDataSetChanged();

            // The list scrolls to the top only when it has items, scrollToTop is set and the
            // update does not follow a return from the player. returnedFromPlayer is reset only
            // when the list is non-empty, so an empty update keeps it set.
            if (keyword.bookmarkAdapter.getCount() > 0) {
                if (!keyword.returnedFromPlayer) {
                    if (keyword.scrollToTop) {
                        keyword.bookmarkListView.setSelection(0);
                    }
                }
                keyword.returnedFromPlayer = false;
            }
            // Mode 103 hides the loading view in its own branches, so it is excluded here.
            if (keyword.bookmarkAdapter.getListMode() != 103) {
                keyword.loadingView.setVisibility(RelativeLayout.GONE);
            }
        }
    }
}
