package com.emilsjolander.components.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/** An adapter whose rows fall under headers: rows with one header id share one header view. */
public interface StickyListHeadersAdapter extends ListAdapter {
	/** the header id of the row at position */
	long getHeaderId(int position);

	/** the header view of the row at position */
	View getHeaderView(int position, View convertView, ViewGroup parent);
}
