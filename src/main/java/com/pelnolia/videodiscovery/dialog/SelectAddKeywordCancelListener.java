/*
 * Click handler that finishes the keyword-selection dialog activity with RESULT_CANCELED and no
 * result data for the activity that launched it.
 */
package com.pelnolia.videodiscovery.dialog;

import android.app.Activity;
import android.view.View;

class SelectAddKeywordCancelListener implements View.OnClickListener {

    private final SelectAddKeywordDialog dialog;

    SelectAddKeywordCancelListener(SelectAddKeywordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.setResult(Activity.RESULT_CANCELED);
        dialog.finish();
    }
}
