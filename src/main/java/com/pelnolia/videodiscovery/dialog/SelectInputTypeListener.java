/*
 * Ends the add-keyword dialog with result code 10010, the typed-in choice, and closes it.
 */
package com.pelnolia.videodiscovery.dialog;

import android.view.View;

class SelectInputTypeListener implements View.OnClickListener {

    private final SelectAddKeywordDialog dialog;

    SelectInputTypeListener(SelectAddKeywordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.finishWithType(10010);
    }
}
