/*
 * Shows one row per suggestion string, each with a button whose SuggestionClickListener copies
 * that string into the attached SearchView. setItems replaces the contents without notifying, so
 * refresh must follow to redraw. setSearchView must be called before any button is tapped.
 */
package com.pelnolia.videodiscovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.actionbarsherlock.widget.SearchView;

import java.util.ArrayList;

public class SearchSuggestionAdapter extends BaseAdapter{
	private int layoutResId;
	private Context context;
	SearchView searchView;
	ArrayList items;
	private LayoutInflater inflater;
	private SuggestionViewHolder holder;

	public SearchSuggestionAdapter(Context context, int textViewResId) {
		this.layoutResId = textViewResId;
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList();
	}
	
	public void refresh(){
		notifyDataSetChanged();
	}

	public void setSearchView(SearchView searchView){
		this.searchView = searchView;
	}

	public void setItems(ArrayList chartTags){
		items.clear();
		// The cast expects every element to be a String; any other element throws
		// ClassCastException midway and leaves items partly filled.
		for(String mItem : (ArrayList<String>)chartTags){
			items.add(mItem);
		}

	}

	public int getCount() {
		return items.size();
	}

	/**
	 * The suggestion's text, which the screens' row taps put into their search box.
	 */
	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent){
		View v = convertView;
		if (v == null) {
			v = inflater.inflate(layoutResId, parent, false);
			// The holder is stored as the view's tag so recycled rows reuse their looked-up child
			// views.
			holder = new SuggestionViewHolder(v);
			v.setTag(holder);
		} else {
			holder = (SuggestionViewHolder) v.getTag();
		}

		holder.getTitleView().setText((CharSequence) items.get(position));
		// A new listener is attached on each bind, so a recycled row's button targets its current
		// position.
		holder.getButton().setOnClickListener(new SuggestionClickListener(this, position));

		return v;
	}
}
