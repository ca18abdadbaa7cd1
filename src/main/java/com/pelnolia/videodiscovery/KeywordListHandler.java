/*
 * Handler that reacts to a message by its arg1 code: 104 shows a network-check toast, 100 changes
 * no data, and any other code uses msg.obj's string as a key into channelDataMap and fills that
 * entry's rating and view count with "??" and its play time with "". Each message then refreshes
 * channelAdapter.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.os.Handler;
import android.os.Message;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

/***
 * メッセージに応じて{@link RecommendKeywordList#contentsMap}の
 * {@link com.data.ContentsDataBox}を更新し、リストを再描画するハンドラ
 */
class KeywordListHandler extends Handler {

    final RecommendKeywordList keywordList;

    KeywordListHandler(RecommendKeywordList keywordList) {
        this.keywordList = keywordList;
    }

    @Override
    public void handleMessage(Message msg) {
        String videoData = "";

        if (msg.arg1 != 100) {
            if (msg.arg1 == 104) { // network error
                ToastHelper.showToast(keywordList.getBaseContext(), keywordList.getString(R.string.check_network));

            } else {
                // A key missing from channelDataMap makes get return null, so the setter calls
                // below would throw.
                videoData = msg.obj.toString();
                keywordList.channelDataMap.get(videoData).setRating("??");
                keywordList.channelDataMap.get(videoData).setViewCount("??");
                keywordList.channelDataMap.get(videoData).setPlayTime("");
            }
        }
        keywordList.channelAdapter.notifyDataSetChanged();
    }
}
