/*
 * Registers four ad network names with the shared AdlibConfig, each mapped to a view class in this
 * package. It then sets one of two Adlib keys depending on the device language.
 */
package com.pelnolia.videodiscovery.adlib;

import android.app.Activity;

import com.mocoplex.adlib.AdlibConfig;
import etc.tools.ToastHelper;

public class AdlibSetup {
	
	public static void init(Activity context) {
        // Class names are passed as plain strings, so the compiler will not catch a rename or move
        // of these classes.
        AdlibConfig.getInstance().bindPlatform(
                "ADAM",
                "com.pelnolia.videodiscovery.adlib.SubAdlibAdViewAdam");
        AdlibConfig.getInstance().bindPlatform(
                "ADMOB",
                "com.pelnolia.videodiscovery.adlib.SubAdlibAdViewAdmob");
        AdlibConfig.getInstance().bindPlatform(
                "CAULY",
                "com.pelnolia.videodiscovery.adlib.SubAdlibAdViewCauly");
        AdlibConfig.getInstance().bindPlatform(
                "NAVER",
                "com.pelnolia.videodiscovery.adlib.SubAdlibAdViewNaverAdPost");

        String lang = context.getBaseContext().getResources().getConfiguration().locale.getLanguage();
        // Locale language codes are lowercase, so a Korean locale such as ko_KR yields "ko" and
        // gets the first key, while any other language, e.g. "en", gets the second.
        if (lang.equals("ko")) {
        	ToastHelper.logDebug("35", "ko");
            AdlibConfig.getInstance().setAdlibKey("YOUR_ADLIB_KEY_KO");
        } else {
        	ToastHelper.logDebug("35", "etc");
            AdlibConfig.getInstance().setAdlibKey("YOUR_ADLIB_KEY_ETC");
        }
	}
}
