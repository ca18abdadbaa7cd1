/*
 * Adapter for the channel list. Each row takes its name and user id from keywordList.channels, and
 * its counts and thumbnail from the box in channelDataMap keyed by that name. getView also drives
 * loading: while a row's box has no thumbnail, it cancels distant loads, starts this row and
 * preloads the next rows through keywordList.loadChannelData. It uses the box's type as the load
 * state, which ChannelDetailLoadTask reads back. The add and delete buttons carry the row position
 * in their tag and update the saved keywords through VideoUtils.
 */
package com.pelnolia.videodiscovery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.data.ContentsDataBox;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import etc.tools.ToastHelper;

class ChannelListAdapter extends BaseAdapter implements View.OnClickListener {
	final RecommendKeywordList keywordList;

	ChannelListAdapter(RecommendKeywordList keywordList) {
		this.keywordList = keywordList;
	}

	/**
	 * The channel name doubles as the key into channelDataMap.
	 */
	public String getTitle(int index) {
		return this.keywordList.channels[index][0];
	}

	/**
	 * Counts channelDefs, which positions index; defs with the same name share one box.
	 */
	public int getCount() {
		return this.keywordList.channels.length;
	}

	public Object getItem(int position) {
		return this.keywordList.channelDataMap.get(this.keywordList.channels[position][0]);
	}

	/**
	 * There are no stable ids; every row reports 0.
	 */
	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ChannelRowHolder holder = null;
		// Rows are recycled. A new row gets a ChannelRowHolder stored in its tag, a reused row
		// gets its holder back, and the fields below are rebound on every call.
		if (row == null) {
			LayoutInflater inflater = this.keywordList.getLayoutInflater();
			row = inflater.inflate(R.layout.row_recommend_channel_list, null);
			holder = new ChannelRowHolder(this.keywordList, row);
			row.setTag(holder);
		} else {
			holder = (ChannelRowHolder) row.getTag();
		}

		holder.getTextView(1).setText(this.keywordList.channels[position][0]);
		// The author line shows the user id from channels[position][1]. The subscriber and view
		// lines read the box's rating and viewCount.
		holder.getTextView(9).setText(this.keywordList.channels[position][1]);

		holder.getTextView(7).setText(this.keywordList.getString(R.string.subscriber_count) + " : "
				+ ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getRating());
		holder.getTextView(8).setText(this.keywordList.getString(R.string.view_count) + " : "
				+ ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getViewCount());

		// likeCount must be "?" or an integer string here. Exactly 1000000 is shown as
		// formatCount(...) + "+ videos", and any other number with " videos".
		if (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getLikeCount().equals("?")) {
			holder.getTextView(2).setText("? videos");
		} else if (Integer.valueOf(((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getLikeCount()).intValue() == 1000000) {
			holder.getTextView(2).setText(
					new StringBuilder(String.valueOf(VideoUtils.formatCount(((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getLikeCount()))).append("+ videos").toString());
		} else {
			holder.getTextView(2).setText(
					new StringBuilder(String.valueOf(VideoUtils.formatCount(((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getLikeCount()))).append(" videos").toString());
		}

		// A user id that is already saved (count above 0) shows the delete button; otherwise the
		// add button shows.
		if ((VideoUtils.getKeywordCount(this.keywordList.getBaseContext(), this.keywordList.channels[position][1]) > 0)) {
			holder.getImageView(10).setVisibility(View.GONE);
			holder.getImageView(11).setVisibility(View.VISIBLE);
		} else {
			holder.getImageView(10).setVisibility(View.VISIBLE);
			holder.getImageView(11).setVisibility(View.GONE);
		}

		// The position tags let onClick recover the row index from the tapped button.
		holder.getProgressBar().setTag(Integer.valueOf(position));

		holder.getImageView(10).setTag(Integer.valueOf(position));
		holder.getImageView(11).setTag(Integer.valueOf(position));
		holder.getImageView(10).setOnClickListener(this);
		holder.getImageView(11).setOnClickListener(this);

		// The default state shows the spinner and hides the thumbnail. A loaded row hands the
		// holder and position to KeywordThumbLoadListener.
		holder.getProgressBar().setVisibility(View.VISIBLE);
		holder.getImageView(5).setVisibility(View.GONE);
		if (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getPlayTime() == null) {
			holder.getImageView(5).setVisibility(View.GONE);
			holder.getProgressBar().setVisibility(View.VISIBLE);

			// Load states: 1 pending, 2 loading, 3 cancelled. Cancel loads far from this row.
			for (int j = 0; j < this.keywordList.channelDataMap.size(); j++) {
				// With position 20, loading rows (type 2) at indices 0 to 7 or 33 and up become 3.
				// ChannelDetailLoadTask then returns them to 1 instead of fetching.
				if (((j < position - 12) || (j > position + 12))
						&& (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[j][0])).getType() == 2)) {
					ToastHelper.logWarn("999", "stop : " + j + "//" + this.keywordList.channels[j][0]);
					((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[j][0])).setType(3);
				}
			}

			// A row moves from 1 to 2 before loadChannelData, so a later getView does not queue it
			// twice.
			if (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getType() == 1) {
				((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).setType(2);
				ToastHelper.logWarn("999", "start : " + position + "//" + this.keywordList.channels[position][0]);
				this.keywordList.loadChannelData(this.keywordList.channels[position][0], (String) this.keywordList.requestUrls
						.get(position), position);
			}

			// Preload the next few rows
			for (int i = position; (i < position + 4) && (i < this.keywordList.channelDataMap.size()); i++) {
				// The preload covers position through position+3, for example rows 20 to 23. The
				// current row is already 2, so it is skipped.
				if (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[i][0])).getType() == 1) {
					((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[i][0])).setType(2);
					ToastHelper.logWarn("999", "start(pre) : " + i + "//" + this.keywordList.channels[i][0]);
					this.keywordList.loadChannelData(this.keywordList.channels[i][0], (String) this.keywordList.requestUrls.get(i), i);
				}
			}
		} else if (((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getPlayTime() != null) {
			// A loaded row shows the thumbnail URL kept in playTime through imageLoader with
			// imageOptions.
			this.keywordList.imageLoader.displayImage(((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[position][0])).getPlayTime(),
					holder.getImageView(5), this.keywordList.imageOptions, new KeywordThumbLoadListener(this, holder, position));
		}

		return row;
	}

	/**
	 * The tapped button's tag is the row position set in getView. The row's box supplies tags,
	 * playTime and extraJ, and channels[position][1] is passed as the last argument.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.channel_add_button:
			if (VideoUtils.addKeyword(this.keywordList.getBaseContext(), ((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[((Integer) v.getTag())
					.intValue()][0])).getTags(),
					((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[((Integer) v.getTag()).intValue()][0])).getPlayTime(), "detail",
					((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[((Integer) v.getTag()).intValue()][0])).getExtraJ(),
					this.keywordList.channels[((Integer) v.getTag()).intValue()][1])) {
				ToastHelper.showToast(this.keywordList.getBaseContext(), this.keywordList.getString(R.string.add_channel));
			}
			// notifyDataSetChanged runs whether or not the call succeeded, so the add and delete
			// buttons are re-read from getKeywordCount.
			notifyDataSetChanged();
			break;
		case R.id.channel_delete_button:
			if (VideoUtils.deleteKeyword(this.keywordList.getBaseContext(),
					((ContentsDataBox) this.keywordList.channelDataMap.get(this.keywordList.channels[((Integer) v.getTag()).intValue()][0])).getTags())) {
				ToastHelper.showToast(this.keywordList.getBaseContext(), this.keywordList.getString(R.string.delete_channel));
			}
			notifyDataSetChanged();
			break;
		}
	}
}
