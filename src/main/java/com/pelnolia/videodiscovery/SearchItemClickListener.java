/*
 * Handles a tap on a search result row using searchList.searchType and the tapped ContentsDataBox
 * from videoAdapter.getItem2(position). Depending on the type it plays the item, opens a channel
 * detail screen, reloads the list from a playlist feed, offers to open the item in a browser, or
 * falls back to playVideo.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class SearchItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final SearchList searchList;

    SearchItemClickListener(SearchList searchList)
    {
        this.searchList = searchList;
    }

    @Override
    public void onItemClick(final AdapterView parent, View view, final int position, long id) {
        if (searchList.searchType == 10) {
            // Type 10 records the row in currentPosition before handing the item's embed URL to
            // checkAndPlay.
            searchList.currentPosition = position;
            searchList.checkAndPlay(searchList.videoAdapter.getItem2(position).getEmbedUrl());
        } else if (searchList.searchType == 15) {
            Intent intent1 = new Intent(searchList, YoutubeChannelsDetailActivity.class);
            // Extra keys do not match the getters that fill them; for example title comes from
            // getContentId and thumb from getPlayTime. The detail activity depends on this exact
            // pairing, so change both sides together.
            intent1.putExtra("isDashboard", false);
            intent1.putExtra("isSearch", true);
            intent1.putExtra("userId", searchList.videoAdapter.getItem2(position).getTags());
            intent1.putExtra("title", searchList.videoAdapter.getItem2(position).getContentId());
            intent1.putExtra("author", searchList.videoAdapter.getItem2(position).getSourceUrl());
            intent1.putExtra("videoCount", searchList.videoAdapter.getItem2(position).getLikeCount());
            intent1.putExtra("viewCount", searchList.videoAdapter.getItem2(position).getViewCount());
            intent1.putExtra("api", searchList.videoAdapter.getItem2(position).getCategory());
            intent1.putExtra("subscriberCount", searchList.videoAdapter.getItem2(position).getRating());
            intent1.putExtra("thumb", searchList.videoAdapter.getItem2(position).getPlayTime());
            intent1.putExtra("channelId", searchList.videoAdapter.getItem2(position).getExtraK());
            intent1.putExtra("username", searchList.videoAdapter.getItem2(position).getExtraJ());
            // Set before startActivityForResult, with request code 100, so it is already true when
            // the new screen takes over.
            searchList.launchingExternal = true;
            searchList.startActivityForResult(intent1, 100);
            VideoUtils.applyOpenTransition(searchList);
        } else if (searchList.searchType == 16) {
            searchList.items.clear();
            // Type 16 empties the current items and points nextPageUrl at the playlist feed URL
            // ending in the item's extraM value plus "?v=2". saveSelectedVideos then runs with the
            // emptied list.
            searchList.nextPageUrl = "https://gdata.youtube.com/feeds/api/playlists/" + searchList.videoAdapter.getItem2(position).getExtraM() + "?v=2";
            searchList.saveSelectedVideos(searchList.items, true, null);
        } else if (searchList.searchType == 14 || searchList.searchType == 11) {
            searchList.showOpenInBrowserDialog(position);
        } else {
            searchList.playVideo(position);
        }
    }
}
