/*
 * Background runnable that clears a playlist's stored videos and, when the playlist still exists,
 * reloads videoList from storage under list mode 100. In every case, playlistLoadHandler receives
 * an empty message one second later.
 */
package com.pelnolia.videodiscovery;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class PlaylistLoadTask implements Runnable {
    private final MyKeyword keyword;
    private final boolean clearExisting;
    private final String playlistId;

    PlaylistLoadTask(MyKeyword instance, boolean flag, String id) {
        keyword = instance;
        clearExisting = flag;
        playlistId = id;
    }

    @Override
    public void run() {
        // Only ids whose reference count is above zero have their cached video deleted; then the
        // playlist is emptied before the reload.
        if (clearExisting) {
            // The id list is stored in the shared playlistVideoIds field before it is iterated.
            keyword.playlistVideoIds = VideoUtils.getPlaylistVideoIds(keyword.getBaseContext(), playlistId);

            for (int i = 0; i < keyword.playlistVideoIds.size(); i++) {
                if (VideoUtils.countVideoReferences(keyword.getBaseContext(), keyword.playlistVideoIds.get(i)) > 0) {
                    VideoUtils.deleteCachedVideo(keyword.context, keyword.playlistVideoIds.get(i));
                }
            }
        }

        VideoUtils.deletePlaylistVideos(keyword.getBaseContext(), playlistId);

        if (VideoUtils.playlistExists(keyword.getBaseContext(), playlistId)) {
            // The list mode and videoList are set on this background thread, before the delayed
            // message reaches the handler.
            keyword.bookmarkAdapter.setListMode(100);
            keyword.videoList = VideoUtils.loadItems(keyword.getBaseContext(), playlistId);
        }

        // The one-second delay applies even when the playlist no longer exists and nothing was
        // reloaded.
        keyword.playlistLoadHandler.sendEmptyMessageDelayed(0, 1000);
    }
}
