/*
 * Sorts each integer result from the Naver ad view. The listed codes set the shared static
 * adLoaded flag, and any other code calls failed() only while that flag is still false.
 */
package com.pelnolia.videodiscovery.adlib;

import com.nbpcorp.mobilead.sdk.n;

class NaverAdListener implements n {
	final SubAdlibAdViewNaverAdPost post;

	NaverAdListener(SubAdlibAdViewNaverAdPost p) {
		post = p;
	}

    public void a(int result) {
    	if (result == 0 || 
    			result == 104 || 
    			result == 101 || 
    			result == 102 || 
    			result == 106) {
    		// これらの結果コードは失敗として扱わない
    		SubAdlibAdViewNaverAdPost.adLoaded = true;
    	} else {
	        if (!SubAdlibAdViewNaverAdPost.adLoaded) {
	           	// まだ受信していなければ失敗を通知する
	            post.failed();
			}
    	}
    }
}
