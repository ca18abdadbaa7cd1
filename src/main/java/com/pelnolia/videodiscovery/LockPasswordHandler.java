/*
 * Checks a finished four-digit entry on the lock screen. In first-setup mode it runs two steps:
 * step 1 saves the first entry and asks for it again, and step 2 compares the two entries. A match
 * encrypts and saves the password, clears the "first" flag and closes the screen. A mismatch
 * restarts at step 1. Outside setup it closes the screen when the entry equals the stored
 * password; otherwise it clears the entry.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.AesHelper;
import etc.tools.ToastHelper;

class LockPasswordHandler extends Handler {
    final AppLockActivity activity;

    LockPasswordHandler(AppLockActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (this.activity.isFirstSetup) {
            // First entry of a new password: ask for it once more
            if (this.activity.setupStep == 1) {
                // languageType 0 selects one set of title images; any other value selects the _en
                // set.
                if (this.activity.languageType == 0) {
                    this.activity.subTitleView.setBackgroundResource(R.drawable.lock_sub_title_onemore);
                } else {
                    this.activity.subTitleView.setBackgroundResource(R.drawable.lock_sub_title_onemore_en);
                }
                this.activity.inputCount = 0;
                // The first entry is kept in password so step 2 can compare against it;
                // inputPassword and inputCount are reset so the next entry starts empty.
                this.activity.password = this.activity.inputPassword;
                this.activity.inputPassword = "";
                for (int i = 0; i < 4; i++) {
                    this.activity.digitViews[i].setImageResource(0);
                }
                this.activity.setupStep = 2;
                return;
            }
            // Step 2: the second entry must equal the first.
            if (this.activity.password.equals(this.activity.inputPassword)) {
                this.activity.isFirstSetup = false;
                this.activity.editor = this.activity.preferences.edit();
                try {
                    // Only the encrypted text is written to preferences, together with "first" set
                    // to false, so the next launch skips setup.
                    this.activity.password = AesHelper.encrypt("SimpleCrypto", this.activity.password);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.activity.editor.putString("password", this.activity.password);
                this.activity.editor.putBoolean("first", this.activity.isFirstSetup);
                // commit writes the preferences synchronously, before the activity finishes.
                this.activity.editor.commit();
                this.activity.finish();
                VideoUtils.applyOpenTransition(this.activity);
                ToastHelper.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.lock_password_complete));
                return;
            }
            // After a mismatch both entries are discarded: the title goes back to the first prompt
            // and setupStep returns to 1, so the next entry overwrites password.
            ToastHelper.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.lock_password_check));
            this.activity.inputCount = 0;
            this.activity.inputPassword = "";
            for (int i = 0; i < 4; i++) {
                this.activity.digitViews[i].setImageResource(0);
            }
            if (this.activity.languageType == 0) {
                this.activity.subTitleView.setBackgroundResource(R.drawable.lock_sub_title);
            } else {
                this.activity.subTitleView.setBackgroundResource(R.drawable.lock_sub_title_en);
            }
            this.activity.setupStep = 1;
        } else if (this.activity.password.equals(this.activity.inputPassword)) {
            this.activity.finish();
            VideoUtils.applyOpenTransition(this.activity);
        } else {
            ToastHelper.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.lock_password_check));
            this.activity.inputCount = 0;
            this.activity.inputPassword = "";
            for (int i2 = 0; i2 < 4; i2++) {
                this.activity.digitViews[i2].setImageResource(0);
            }
        }
    }
}
