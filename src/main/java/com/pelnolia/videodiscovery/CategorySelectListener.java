package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.AdapterView;

/**
 * Position picks listType: 0 recommend, 1 category, 2 channels, 3 chart, and anything else
 * keyword.
 */
class CategorySelectListener implements AdapterView.OnItemClickListener
{
	final ContentQuickAddActivity activity;
	
	CategorySelectListener(final ContentQuickAddActivity activity)
	{
		this.activity = activity;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		activity.selectedCategory = position;
		if(activity.selectedCategory == 3)
		{
			activity.listType = "chart";
		}
		else if(activity.selectedCategory == 0)
		{
			activity.listType = "recommend";
		}	
		else if(activity.selectedCategory == 1)
		{
			activity.listType = "category";
		}	
		else if(activity.selectedCategory == 2)
		{
			activity.listType = "channels";
		}	
		else
		{
			activity.listType = "keyword";
		}

		activity.categoryAdapter.setSelectedPosition(activity.selectedCategory);
		activity.categoryAdapter.notifyDataSetChanged();
		
		// The position indexes categoryItems and categoryResIds directly. Both need an entry for
		// every row, holding String[] and Integer respectively.
		activity.itemAdapter.setItems((String[]) activity.categoryItems.get(activity.selectedCategory));
		activity.itemAdapter.setResourceId((Integer) activity.categoryResIds.get(activity.selectedCategory));
		activity.itemAdapter.notifyDataSetChanged();

		activity.itemListView.setSelection(0);
	}
}
