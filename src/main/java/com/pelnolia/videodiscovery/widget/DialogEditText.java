package com.pelnolia.videodiscovery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The text field of the playlist name dialogs. */
public class DialogEditText extends EditText {
	public DialogEditText(Context context) {
		super(context);
	}

	public DialogEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
