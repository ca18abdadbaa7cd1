/*
 * Lists the intro page's channel groups, one row per entry of the activity's channelNames. Each
 * row is drawn on or off from the matching checkedStates entry. Rows reuse recycled views through
 * an IntroGroupHolder kept as the view's tag. Each row's image gets a CategoryClickListener for
 * its position, and refresh redraws every row.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class IntroGroupAdapter extends BaseAdapter {

	final IntroPageActivity activity;
	private int layoutResId;
	private LayoutInflater inflater;
	private IntroGroupHolder holder;

	public IntroGroupAdapter(IntroPageActivity activity, int layoutResId) {
		this.activity = activity;
		this.layoutResId = layoutResId;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	final void refresh() {
		notifyDataSetChanged();
	}

	public String getCategoryName(int position) {
		return null;
	}

	@Override
	public int getCount() {
		// channelNames and checkedStates must have matching lengths, since getView indexes both by
		// the same position.
		return activity.channelNames.length;
	}

	@Override
	public Object getItem(int position) {
		// getCategoryName returns null, so every item is null and rows are known only by position.
		return getCategoryName(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		// A new view gets a fresh holder set as its tag, and a recycled view reuses its stored
		// one.
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
			holder = new IntroGroupHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (IntroGroupHolder) convertView.getTag();
		}

		holder.getNameText().setText(activity.channelNames[pos]);
		// The checked state picks the text colour and background together, so a row shows as
		// wholly on or wholly off.
		if (activity.checkedStates[pos]) {
			holder.getNameText().setTextColor(activity.getResources().getColor(R.color.intro_cate_on));
			holder.getImageView().setBackgroundResource(R.drawable.interest_on_selector);
		} else {
			holder.getNameText().setTextColor(activity.getResources().getColor(R.color.intro_cate_off));
			holder.getImageView().setBackgroundResource(R.drawable.interest_off_selector);
		}
		// A new listener is attached on every bind, so a recycled image reports its current
		// position.
		holder.getImageView().setOnClickListener(new CategoryClickListener(this, pos));

		return convertView;
	}

}
