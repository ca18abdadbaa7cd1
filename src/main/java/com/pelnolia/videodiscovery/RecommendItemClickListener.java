/*
 * Opens a screen for the tapped recommend-grid cell. Position 3 opens MusicChartActivity, and
 * every other position opens RecommendKeywordList with the position passed as "bigkeyword". Both
 * routes launch with request code 10001 and the open transition.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class RecommendItemClickListener implements AdapterView.OnItemClickListener {
	final MainPagerAdapter pager;
	RecommendItemClickListener( MainPagerAdapter pager ) {
		this.pager = pager;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent;
		com.flurry.android.ab.d("main - recommendGrid Item click");
		// For example, tapping cell 0 opens RecommendKeywordList with bigkeyword 0, and only cell
		// 3 goes to the chart screen.
		if(position!=3){
			intent = new Intent(pager.activity, RecommendKeywordList.class);
			intent.putExtra("bigkeyword", position);
		} else {
			intent = new Intent(pager.activity, MusicChartActivity.class);
		}
		pager.activity.launchingActivity = true;
		pager.activity.startActivityForResult(intent, 10001);
		VideoUtils.applyOpenTransition(pager.activity);
	}

}
