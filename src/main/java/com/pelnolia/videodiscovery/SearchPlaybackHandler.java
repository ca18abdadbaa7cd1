/*
 * Runs on the handler's thread. Each what 1 appends the feedLoader page to list.items. A short
 * page opens PlayerActivity with every gathered item, and a full page advances unusedIndex and
 * calls saveSelectedVideos again. What 2 shows the bookmark toast and closes the progress dialog.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Gathers playlist pages into list.items. What 1 is a parsed page and what 2 ends a
 * bookmark save; any other code is ignored.
 */
class SearchPlaybackHandler extends Handler {
    final SearchList list;

    SearchPlaybackHandler(SearchList list) {
        this.list = list;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                list.items.addAll(list.feedLoader.getBoxList());

                for (int i = 0; i < list.items.size(); i++) {

                }

                // a page with fewer than 25 items is the last one
                if (list.feedLoader.getBoxList().size() < 25) {
                    Intent i1 = new Intent(list, PlayerActivity.class);
                    i1.putExtra("intentType", "bookmarkIntent");
                    i1.putExtra("playerIndex", "0");
                    i1.putExtra("name", "");
                    // The player gets the whole gathered list, starting at index "0" given as a
                    // string.
                    i1.putParcelableArrayListExtra("Parcelable", list.items);
                    list.startActivity(i1);
                    VideoUtils.applyOpenTransition(list);

                    if (list.progressDialog != null && list.progressDialog.isShowing()) {
                        list.progressDialog.dismiss();
                    }
                } else {
                    // The offset moves by one full page of 25 before the next save call.
                    list.unusedIndex = list.unusedIndex + 25;
                    list.saveSelectedVideos(list.items, true, null);
                }
                break;

            case 2:
                ToastHelper.showToast(list.getBaseContext(), list.getString(R.string.add_bookmark));

                if (list.progressDialog != null && list.progressDialog.isShowing()) {
                    list.progressDialog.dismiss();
                }
                break;
        }
    }
}
