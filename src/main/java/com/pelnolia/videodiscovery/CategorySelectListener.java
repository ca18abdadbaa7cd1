/*
 * Handles taps on the category list. It stores the tapped row as the activity's current tab, maps
 * that row to a list type, then moves the adapter highlight and gives the item adapter that tab's
 * keywords and count.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

class CategorySelectListener implements AdapterView.OnItemClickListener
{
	final ContentQuickAddActivity activity;
	
	CategorySelectListener(final ContentQuickAddActivity activity)
	{
		this.activity = activity;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		activity.currentTab = position;
		// Rows 0 to 3 map to recommend, category, channels and chart in that order. Any other row,
		// for example 4, becomes keyword.
		if(activity.currentTab == 3)
		{
			activity.listType = "chart";
		}
		else if(activity.currentTab == 0)
		{
			activity.listType = "recommend";
		}	
		else if(activity.currentTab == 1)
		{
			activity.listType = "category";
		}	
		else if(activity.currentTab == 2)
		{
			activity.listType = "channels";
		}	
		else
		{
			activity.listType = "keyword";
		}

		activity.categoryAdapter.setSelectedIndex(activity.currentTab);
		activity.categoryAdapter.notifyDataSetChanged();
		
		// The position indexes categoryItems and keywordCounts directly. Both need an entry for
		// every row, holding String[] and Integer respectively.
		activity.itemAdapter.setKeywords((String[]) activity.categoryItems.get(activity.currentTab));
		activity.itemAdapter.setKeywordCount((Integer) activity.keywordCounts.get(activity.currentTab));
		activity.itemAdapter.notifyDataSetChanged();

		// Returns the item list to its first row, so the newly chosen tab's content is shown from
		// the top.
		activity.itemListView.setSelection(0);
	}
}
