/*
 * Opens the drag-sort screen for a long-pressed dashboard tile, passing its position as
 * nowPosition with request code 10005; the trailing add tile is excluded.
 */
package com.pelnolia.videodiscovery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolia.videodiscovery.utils.VideoUtils;

class DashboardItemLongClickListener implements AdapterView.OnItemLongClickListener
{
	final MainPagerAdapter owner;

	DashboardItemLongClickListener(MainPagerAdapter mainPagerAdapter)
	{
		super();
		this.owner = mainPagerAdapter;
	}

	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		boolean result;

		if(this.owner.activity.dashboardAdapter.getCount()-1 != position)
		{
			Intent dragSortIntent = new Intent(this.owner.activity, DragSortActivity.class);
			dragSortIntent.putExtra("nowPosition", position);
			this.owner.activity.childActivityStarted = true;
			this.owner.activity.startActivityForResult(dragSortIntent, 10005);
			VideoUtils.applyOpenTransition(this.owner.activity);

			result = true;
		}
		else
			result = false;

		return result;
	}
}
