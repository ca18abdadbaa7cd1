package com.pelnolia.videodiscovery;

import java.util.Locale;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import etc.tools.AesHelper;

/**
 * The app lock's keypad. The first time it sets the four-digit PIN, asked twice; after that it is
 * the lock screen, which opens only for that PIN. LockPasswordHandler judges each complete entry.
 */
public class AppLockActivity extends Activity {
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	boolean isFirstSetup;
	int setupStep = 1;
	int languageType;
	View subTitleView;
	ImageView[] digitViews = new ImageView[4];
	int inputCount;
	String inputPassword = "";
	String password;
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_applock);
		preferences = getSharedPreferences("pref_lock", MODE_PRIVATE);
		isFirstSetup = preferences.getBoolean("first", true);
		languageType = Locale.getDefault().getLanguage().equals("ko") ? 0 : 1;

		findViewById(R.id.passTitleImage).setBackgroundResource(
				languageType == 0 ? R.drawable.lock_title : R.drawable.lock_title_english);
		subTitleView = findViewById(R.id.passGuideImage);
		subTitleView.setBackgroundResource(languageType == 0 ? R.drawable.lock_sub_title : R.drawable.lock_sub_title_en);
		int[] digits = { R.id.pass1, R.id.pass2, R.id.pass3, R.id.pass4 };
		for (int i = 0; i < digits.length; i++) {
			digitViews[i] = (ImageView) findViewById(digits[i]);
		}
		AppLockKeypadListener keypad = new AppLockKeypadListener(this);
		int[] keys = { R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7,
				R.id.num8, R.id.num9, R.id.num10 };
		for (int key : keys) {
			findViewById(key).setOnClickListener(keypad);
		}
		handler = new LockPasswordHandler(this);

		if (!isFirstSetup) {
			try {
				password = AesHelper.decrypt("SimpleCrypto", preferences.getString("password", ""));
			} catch (Exception e) {
				e.printStackTrace();
				password = "";
			}
		}
	}

	/** A digit adds to the entry, key 10 takes the last digit back; the fourth digit is judged. */
	void onKeypadInput(int key) {
		if (key == 10) {
			if (inputCount > 0) {
				inputCount--;
				inputPassword = inputPassword.substring(0, inputCount);
				digitViews[inputCount].setImageResource(0);
			}
			return;
		}
		if (inputCount == 4) {
			return;
		}
		inputPassword += key;
		digitViews[inputCount].setImageResource(R.drawable.pass_input_check);
		if (++inputCount == 4) {
			handler.sendEmptyMessage(0);
		}
	}

	/** The lock screen can't be passed by going back: the app goes to the background instead. */
	@Override
	public void onBackPressed() {
		if (isFirstSetup) {
			super.onBackPressed();
		} else {
			moveTaskToBack(true);
		}
	}
}
