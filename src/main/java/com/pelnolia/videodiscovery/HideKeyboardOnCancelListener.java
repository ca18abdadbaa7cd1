/*
 * Dialog button handler with the same body as DismissKeyboardListener: it only hides the soft
 * keyboard for its DialogEditText via VideoUtils.hideKeyboard with the activity's base context.
 * The field is cast to TextView for that call.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.widget.TextView;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.widget.DialogEditText;

class HideKeyboardOnCancelListener implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;
    private final DialogEditText dialogText;

    HideKeyboardOnCancelListener(MyKeyword instance, DialogEditText dialogEditText) {
        keyword = instance;
        dialogText = dialogEditText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoUtils.hideKeyboard(keyword.getBaseContext(), (TextView) dialogText);
    }
}
