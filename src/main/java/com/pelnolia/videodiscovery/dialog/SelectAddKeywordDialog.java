package com.pelnolia.videodiscovery.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.pelnolia.videodiscovery.R;

/**
 * Picks how a keyword is added: typed in (10010) or from the recommendations (10011). The choice
 * is the result code.
 */
public class SelectAddKeywordDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_add_keyword_dialog);

        findViewById(R.id.select_input).setOnClickListener(new SelectInputTypeListener(this));
        findViewById(R.id.select_recommend).setOnClickListener(new SelectRecommendTypeListener(this));
        findViewById(R.id.cancel_button).setOnClickListener(new SelectAddKeywordCancelListener(this));
    }

    void finishWithType(int type) {
        setResult(type);
        finish();
    }
}
