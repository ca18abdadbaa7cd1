/*
 * Click handler that closes the keyword-entry dialog activity and reports RESULT_CANCELED, with no
 * result data, to the activity that started it.
 */
package com.pelnolia.videodiscovery.dialog;

import android.app.Activity;
import android.view.View;

class AddKeywordCancelListener implements View.OnClickListener {

    private final AddKeywordDialog dialog;

    AddKeywordCancelListener(AddKeywordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.setResult(Activity.RESULT_CANCELED);
        dialog.finish();
    }
}
