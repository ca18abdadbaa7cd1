/*
 * Main-thread handler that finishes the background steps of starting playback. Code 100, sent by
 * FetchDataTask with the resolve error in obj, opens PlayerActivity when obj is null and otherwise
 * shows the error text; progressDialog is dismissed either way. Code 103, sent by
 * ResultMessageTask with the URL in obj and an availability code in arg1, shows a cached-error
 * dialog for 1, calls resolveVideo for 2, and runs account-error handling for 104.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class PlayerLaunchHandler extends Handler {
    private final MyKeyword keyword;

    PlayerLaunchHandler(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                if (msg.obj == null) {
                    Intent intent = new Intent(keyword, PlayerActivity.class);

                    // Single-play mode sends only the selected item. Otherwise, the whole adapter
                    // list is sent with the selected index and the playlist name.
                    if (VideoUtils.isSinglePlayMode(keyword.getApplicationContext())) {
                        intent.putExtra("intentType", "singleIntent");
                        // The selected item must implement Parcelable, and selectedPosition must
                        // be within the adapter's list.
                        intent.putExtra("Parcelabledata", (Parcelable) keyword.bookmarkAdapter.getItems().get(keyword.selectedPosition));
                    } else {
                        intent.putExtra("intentType", "bookmarkIntent");
                        intent.putExtra("playerIndex", keyword.selectedPosition);
                        intent.putExtra("name", keyword.currentPlaylistName);
                        intent.putParcelableArrayListExtra("Parcelable", keyword.bookmarkAdapter.getItems());
                    }

                    // leftForExternalActivity is set before either launch call.
                    keyword.leftForExternalActivity = true;

                    // 플레이 리스트 영상일경우
                    if (VideoUtils.playlistExists(keyword.getBaseContext(), keyword.currentPlaylistName)) {
                        // Request code 100 is used only when currentPlaylistName names a stored
                        // playlist; other lists start the player without a result callback.
                        keyword.startActivityForResult(intent, 100);
                    } else {
                        keyword.startActivity(intent);
                    }
                    VideoUtils.applyOpenTransition(keyword);
                } else {
                    // A non-null obj is the error from FetchDataTask, shown with message type 4
                    // through keyword.context.
                    VideoUtils.showMessageDialog(4, msg.obj.toString(), keyword.context);
                }
                keyword.progressDialog.dismiss();
                break;

            case 103:
                if (msg.arg1 == 1) {
                    VideoUtils.showMessageDialog(4, keyword.getString(R.string.etc_error_cached_msg), keyword);
                    keyword.progressDialog.dismiss();

                } else if (msg.arg1 == 2) {
                    // Availability code 2 leaves progressDialog showing and passes the URL on to
                    // resolveVideo.
                    keyword.resolveVideo(msg.obj.toString());

                } else if (msg.arg1 == 104) {
                    keyword.progressDialog.dismiss();
                    VideoUtils.handleAccountError(keyword);
                }
                break;

            // Other codes are ignored. Under code 103, an arg1 other than 1, 2 or 104 also does
            // nothing.
            default:
                break;
        }
    }
}
