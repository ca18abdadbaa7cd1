/*
 * Click handler that returns the typed keyword to the caller. It stores the text on the dialog,
 * adds it to the dialog's extras bundle under "keyword", copies that whole bundle into the result
 * intent, and finishes with RESULT_OK.
 */
package com.pelnolia.videodiscovery.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class AddKeywordConfirmListener implements View.OnClickListener {

    private final AddKeywordDialog dialog;

    AddKeywordConfirmListener(AddKeywordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Reset first so an empty field returns an empty string rather than any value left from
        // before.
        dialog.keyword = "";

        // use the entered keyword if it is not empty
        if (dialog.keywordInput.getText().toString().length() > 0) {
            dialog.keyword = dialog.keywordInput.getText().toString();
        }

        Intent data = new Intent();
        dialog.extras.putString("keyword", dialog.keyword);
        // putExtras copies every entry of the shared bundle, so any other entries already in
        // extras are returned too.
        data.putExtras(dialog.extras);

        dialog.setResult(Activity.RESULT_OK, data);
        dialog.finish();
    }
}
