/*
 * Ends the add-keyword dialog with result code 10011, the recommendations choice, and closes it.
 */
package com.pelnolia.videodiscovery.dialog;

import android.view.View;

class SelectRecommendTypeListener implements View.OnClickListener {

    private final SelectAddKeywordDialog dialog;

    SelectRecommendTypeListener(SelectAddKeywordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.finishWithType(10011);
    }
}
