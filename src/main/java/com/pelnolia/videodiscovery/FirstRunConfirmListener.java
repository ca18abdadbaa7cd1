/*
 * Dialog button handler that clears the "first" flag in the private "firstMoveCache" preferences.
 * It then starts the stored intent for a result with request code 10002 and applies the open
 * transition.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class FirstRunConfirmListener implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;
    private final Intent launchIntent;

    FirstRunConfirmListener(MyKeyword instance, Intent receivedIntent) {
        keyword = instance;
        launchIntent = receivedIntent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = keyword.getSharedPreferences("firstMoveCache", Context.MODE_PRIVATE).edit();

        editor.putBoolean("first", false);
        // commit writes synchronously, so the flag is already stored as false before the next
        // activity starts.
        editor.commit();

        keyword.startActivityForResult(launchIntent, 10002);

        VideoUtils.applyOpenTransition(keyword);
    }
}
