package com.pelnolia.videodiscovery;

import android.os.Message;

import com.pelnolia.videodiscovery.utils.YouTubeVideoUtils;

class FetchDataTask implements Runnable {
    private final MyKeyword keyword;
    private final String text;

    FetchDataTask(MyKeyword instance, String url) {
        keyword = instance;
        text = url;
    }

    @Override
    public void run() {
        keyword.resolveError = null;
        // A null result means the URL resolved; non-null is the error text shown by
        // PlayerLaunchHandler.
        keyword.resolveError = YouTubeVideoUtils.resolveVideoUrl(text);

        // 백그라운드에서 UI를 업데이트 할 수 없기에 메시지 즉 다른 클레스를 준다(간접참조)
        Message msg = new Message();
        // unique code 설정
        msg.what = 100;
        // String형태로 데이터 전달
        msg.obj = keyword.resolveError;

        keyword.playerHandler.sendMessage(msg);
    }
}
