/*
 * Dialog button handler whose only effect is to hide the soft keyboard for its DialogEditText
 * through VideoUtils.hideKeyboard, using the activity's base context. The field is cast to
 * TextView for that call, so DialogEditText must be a TextView subtype.
 */
package com.pelnolia.videodiscovery;

import android.content.DialogInterface;
import android.widget.TextView;

import com.pelnolia.videodiscovery.utils.VideoUtils;
import com.pelnolia.videodiscovery.widget.DialogEditText;

class DismissKeyboardListener implements DialogInterface.OnClickListener {
    private final MyKeyword keyword;
    private final DialogEditText dialogText;

    DismissKeyboardListener(MyKeyword instance, DialogEditText dialogEditText) {
        keyword = instance;
        dialogText = dialogEditText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoUtils.hideKeyboard(keyword.getBaseContext(), (TextView) dialogText);
    }
}
