/*
 * Backs the chart list on the music chart screen, picking the Korean or the alternate chart names
 * from the language VideoUtils reports, and lets each row add or remove its chart as a saved
 * keyword. Rows are reused through ChartRowHolder. Clicks on the add and delete buttons come back
 * to this adapter, which reads the row index from the button tag and then refreshes the whole
 * list.
 */
package com.pelnolia.videodiscovery;

import etc.tools.ToastHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.data.ChartData;
import com.pelnolia.videodiscovery.utils.VideoUtils;

class MusicChartAdapter extends BaseAdapter implements View.OnClickListener {

	final MusicChartActivity activity;
	String[] names;

	MusicChartAdapter(MusicChartActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		int size = 0;

		// names is assigned here rather than in the constructor, so getItem, getView and onClick
		// only work after the list has called getCount.
		if (VideoUtils.getLanguage(activity.getBaseContext()).equals("ko")) {
			names = ChartData.chartNamesKorean;
			size = names.length;
		} else {
			names = ChartData.chartNamesMelon;
			size = names.length;
		}

		return size;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		ChartRowHolder holder;

		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.row_music_chart, null);
			holder = new ChartRowHolder(activity, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ChartRowHolder) convertView.getTag();
		}

		// The Korean name array serves as the keyword key whichever names are displayed, so a row
		// shows delete instead of add once that key has a saved keyword.
		if (VideoUtils.getKeywordCount(activity.getBaseContext(), ChartData.chartNameKorean[pos]) > 0) {
			holder.getAddButton().setVisibility(View.GONE);
			holder.getDeleteButton().setVisibility(View.VISIBLE);
		} else {
			holder.getAddButton().setVisibility(View.VISIBLE);
			holder.getDeleteButton().setVisibility(View.GONE);
		}

		holder.getServiceName().setText(names[pos]);

		// placeholderUris is indexed by the same position, so it needs an entry for every chart
		// name.
		activity.imageLoader.displayImage(activity.placeholderUris[pos], holder.getServiceImage(), activity.imageOptions);

		// The row index goes into each button's tag because the buttons are reused across rows;
		// onClick casts it back to an Integer.
		holder.getAddButton().setTag(pos);
		holder.getDeleteButton().setTag(pos);
		holder.getAddButton().setOnClickListener(this);
		holder.getDeleteButton().setOnClickListener(this);

		return convertView;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.add_button:
			if (VideoUtils.addKeyword(activity.getBaseContext(), ChartData.chartNameKorean[(Integer) view.getTag()],
					ChartData.drawableThumbUri[(Integer) view.getTag()], "chart",
					names[(Integer) view.getTag()], null)) {
				ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.add_keyword));
			}
			break;
		case R.id.delete_button:
			if (VideoUtils.deleteKeyword(activity.getBaseContext(), ChartData.chartNameKorean[(Integer) view.getTag()])) {
				ToastHelper.showToast(activity.getBaseContext(), activity.getString(R.string.delete_keyword));
			}
			break;
		}

		activity.chartAdapter.notifyDataSetChanged();
	}
}
