/*
 * Inflates the keyword form and keeps the launch extras and the input field in fields. It then
 * hands this activity to the confirm and cancel listeners.
 */
package com.pelnolia.videodiscovery.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.pelnolia.videodiscovery.R;

/**
 * Asks for one keyword. The confirm button returns the extras it was started with plus "keyword".
 */
public class AddKeywordDialog extends Activity {

    String keyword = "";
    EditText keywordInput;
    Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_keyword_dialog);

        // An empty Bundle stands in when no extras were passed, so extras is never null once
        // onCreate has run.
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        keywordInput = (EditText) findViewById(R.id.keyword_input);
        findViewById(R.id.add_button).setOnClickListener(new AddKeywordConfirmListener(this));
        findViewById(R.id.cancel_button).setOnClickListener(new AddKeywordCancelListener(this));
    }
}
