/*
 * Builds the labels for the quality picker and passes them to showQualityDialog, along with the
 * source name from the message's obj. YouTube and Dailymotion labels come from the qualityList
 * codes. Vimeo gets SD and HD, or only SD marked as current when hdAvailable is false. Any other
 * source shows no dialog.
 */
package com.pelnolia.videodiscovery;

import android.os.Handler;
import android.os.Message;

class QualityOptionsHandler extends Handler {
	final PlayerActivity activity;

    QualityOptionsHandler(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {
		String type = (String) msg.obj;

		if (type.equals("YouTube") || type.equals("Dailymotion")) {
			// Makes one label per qualityList entry, in the same order; for example, the codes 22
			// and 18 give an hd label and a normal label.
			String[] items = new String[activity.qualityList.size()];

			for (int i = 0; i < activity.qualityList.size(); i++) {
				if (activity.qualityList.get(i).equals("37")) {
					items[i] = activity.getString(R.string.full_hd);
				} else if (activity.qualityList.get(i).equals("22")) {
					items[i] = activity.getString(R.string.hd);
				} else {
					items[i] = activity.getString(R.string.normal);
				}

				// The entry matching qualityCode gets the current-quality suffix.
				if (activity.qualityList.get(i).equals(activity.qualityCode)) {
					items[i] = items[i] + activity.getString(R.string.player_current_quality_txt);
				}
			}
			activity.showQualityDialog(items, type);
		} else if (type.equals("Vimeo")) {
			if (activity.hdAvailable) {
				String[] items = {"sd".toUpperCase(), "hd".toUpperCase()};
				for (int i = 0; i < items.length; i++) {
					// qualityCode is upper-cased, so the match ignores case.
					if (items[i].equals(activity.qualityCode.toUpperCase())) {
						items[i] = items[i] + activity.getString(R.string.player_current_quality_txt);
					}
				}
				activity.showQualityDialog(items, type);
			} else {
				String[] items = {
						"sd".toUpperCase()
								+ activity.getString(R.string.player_current_quality_txt)
				};
				activity.showQualityDialog(items, type);
			}
		}
    }
}
