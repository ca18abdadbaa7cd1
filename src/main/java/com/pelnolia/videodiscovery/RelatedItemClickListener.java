/*
 * Opens a tapped related video in a new PlayerActivity, passing the item as the Parcelabledata
 * extra with intentType set to relatedIntent. internalLaunch is set before the start, and the
 * transition animation is turned off.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

class RelatedItemClickListener implements AdapterView.OnItemClickListener {
	final PlayerActivity activity;

    RelatedItemClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

	@Override
    public void onItemClick(AdapterView parent, View view, int position, long id) 
    {
    	activity.internalLaunch = true;
    	Intent intent = new Intent(activity, PlayerActivity.class);
    	intent.putExtra("intentType", "relatedIntent");
    	intent.putExtra("Parcelabledata", (Parcelable) activity.relatedList.get(position));
    	activity.startActivity(intent);
		activity.overridePendingTransition(0, 0);
    }
}
