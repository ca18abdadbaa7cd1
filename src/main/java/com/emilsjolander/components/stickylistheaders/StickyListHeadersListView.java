package com.emilsjolander.components.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose rows fall under section headers: a row whose header id differs from the row
 * before it shows its section's header above it, and the header of the topmost visible row stays
 * drawn at the top of the list while its section scrolls under it.
 */
public class StickyListHeadersListView extends ListView {
	private StickyListHeadersAdapter sections;
	private View stickyHeader;
	private long stickyHeaderId = Long.MIN_VALUE;
	private DataSetObserver sectionsObserver;

	public StickyListHeadersListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (sections != null && sectionsObserver != null) {
			sections.unregisterDataSetObserver(sectionsObserver);
		}
		sectionsObserver = null;
		sections = (StickyListHeadersAdapter) adapter;
		stickyHeader = null;
		stickyHeaderId = Long.MIN_VALUE;
		super.setAdapter(adapter == null ? null : new SectionAdapter());
	}

	private boolean startsSection(int position) {
		return position == 0 || sections.getHeaderId(position) != sections.getHeaderId(position - 1);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (sections == null || getChildCount() == 0) {
			return;
		}
		int first = getFirstVisiblePosition();
		long headerId = sections.getHeaderId(first);
		if (stickyHeader == null || headerId != stickyHeaderId) {
			stickyHeader = sections.getHeaderView(first, stickyHeader, this);
			stickyHeaderId = headerId;
			stickyHeader.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			stickyHeader.layout(0, 0, getWidth(), stickyHeader.getMeasuredHeight());
		}
		// the next section's header pushes the sticky one up as it arrives
		int offset = 0;
		if (getChildCount() > 1 && startsSection(first + 1)) {
			offset = Math.min(0, getChildAt(1).getTop() - stickyHeader.getHeight());
		}
		canvas.save();
		canvas.translate(0, offset);
		stickyHeader.draw(canvas);
		canvas.restore();
	}

	/** Wraps each row of the given adapter, with its header above it where a section starts. */
	private class SectionAdapter extends BaseAdapter {
		SectionAdapter() {
			sectionsObserver = new DataSetObserver() {
				@Override
				public void onChanged() {
					stickyHeader = null;
					notifyDataSetChanged();
				}

				@Override
				public void onInvalidated() {
					notifyDataSetInvalidated();
				}
			};
			sections.registerDataSetObserver(sectionsObserver);
		}

		public int getCount() {
			return sections.getCount();
		}

		public Object getItem(int position) {
			return sections.getItem(position);
		}

		public long getItemId(int position) {
			return sections.getItemId(position);
		}

		@Override
		public boolean isEnabled(int position) {
			return sections.isEnabled(position);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			WrapperView wrapper = (WrapperView) convertView;
			View item = sections.getView(position, wrapper == null ? null : wrapper.wrappedView, parent);
			if (wrapper == null) {
				wrapper = item instanceof Checkable ? new CheckableWrapperView(getContext())
						: new WrapperView(getContext());
			}
			wrapper.removeAllViews();
			if (startsSection(position)) {
				wrapper.addView(sections.getHeaderView(position, null, wrapper));
			}
			wrapper.wrappedView = item;
			wrapper.addView(item);
			return wrapper;
		}
	}
}
