package com.mobeta.android.dslv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A list whose rows are reordered by dragging and removed by swiping. A long press lifts the row
 * under the finger into a floating copy; moving it picks the drop position, and letting go drops it
 * there (the drop listener is told from where to where). Moving the lifted row sideways by more
 * than half the list's width removes it (the remove listener is told which).
 */
public class DragSortListView extends ListView {
	static final int IDLE = 0;
	static final int REMOVING = 1;
	static final int DRAGGING = 4;

	int dragState = IDLE;
	int srcPosition = -1;
	int dstPosition = -1;
	int touchPosition = -1;
	int touchY;
	/** from the top of the floating row to the finger */
	int dragDeltaY;
	/** the same distance once the row sits in its drop slot */
	int dropDeltaY;
	/** where the floating row is drawn */
	Point floatLocation = new Point();

	private Bitmap floatBitmap;
	private int touchX;
	private DropListener dropListener;
	private RemoveListener removeListener;
	private final GestureDetector longPressDetector;

	public DragSortListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		longPressDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public void onLongPress(MotionEvent e) {
				startDrag();
			}
		});
	}

	public void setDropListener(DropListener listener) {
		dropListener = listener;
	}

	public void setRemoveListener(RemoveListener listener) {
		removeListener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		longPressDetector.onTouchEvent(ev);
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			touchX = (int) ev.getX();
			touchY = (int) ev.getY();
			touchPosition = pointToPosition(touchX, touchY);
		}
		return dragState == DRAGGING || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragState != DRAGGING) {
			longPressDetector.onTouchEvent(ev);
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			touchY = (int) ev.getY();
			floatLocation.x = (int) ev.getX() - touchX;
			floatLocation.y = touchY - dragDeltaY;
			updateFloatView(false);
			break;
		case MotionEvent.ACTION_UP:
			if (Math.abs(floatLocation.x) > getWidth() / 2 && removeListener != null) {
				new RemoveAnimator(this, 0.5f, 150).start();
			} else {
				drop();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			dstPosition = srcPosition;
			drop();
			break;
		}
		return true;
	}

	private void startDrag() {
		View row = getChildAt(touchPosition - getFirstVisiblePosition());
		if (row == null || dragState != IDLE) {
			return;
		}
		floatBitmap = Bitmap.createBitmap(Math.max(row.getWidth(), 1), Math.max(row.getHeight(), 1),
				Bitmap.Config.ARGB_8888);
		row.draw(new Canvas(floatBitmap));
		row.setVisibility(View.INVISIBLE);
		srcPosition = dstPosition = touchPosition;
		dragDeltaY = touchY - row.getTop();
		floatLocation.set(0, row.getTop());
		dragState = DRAGGING;
		invalidate();
	}

	/** Picks the drop position under the floating row's middle and redraws it. */
	void updateFloatView(boolean dropping) {
		if (!dropping && floatBitmap != null) {
			int position = pointToPosition(getWidth() / 2, floatLocation.y + floatBitmap.getHeight() / 2);
			if (position != INVALID_POSITION) {
				dstPosition = position;
			}
		}
		invalidate();
	}

	private void drop() {
		View slot = getChildAt(dstPosition - getFirstVisiblePosition());
		dropDeltaY = slot == null ? dragDeltaY : touchY - slot.getTop();
		floatLocation.x = 0;
		new DropAnimator(this, 0.5f, 150) {
			@Override
			public void onFinish() {
				finishDrop();
			}
		}.start();
	}

	private void finishDrop() {
		int from = srcPosition;
		int to = dstPosition;
		destroyFloatView();
		dragState = IDLE;
		if (dropListener != null) {
			dropListener.drop(from, to);
		}
	}

	void destroyFloatView() {
		if (floatBitmap != null) {
			floatBitmap.recycle();
			floatBitmap = null;
		}
		// a row being removed stays hidden while it collapses
		if (dragState != REMOVING) {
			showRows();
		}
		invalidate();
	}

	/**
	 * The height the row at position keeps once the list settles: none for the row being removed,
	 * its own measured height for the others.
	 */
	int getChildHeight(int position, View child, boolean remeasure) {
		if (dragState == REMOVING && position == srcPosition) {
			return 0;
		}
		if (remeasure) {
			child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			return child.getMeasuredHeight();
		}
		return child.getHeight();
	}

	private void showRows() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(View.VISIBLE);
		}
	}

	void finishRemove() {
		int which = srcPosition;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			child.setLayoutParams(lp);
		}
		showRows();
		dragState = IDLE;
		srcPosition = dstPosition = -1;
		removeListener.remove(which);
	}

	/** Moves the checked state of the row at from to the row at to, shifting those between. */
	public void moveCheckState(int from, int to) {
		SparseBooleanArray checked = getCheckedItemPositions();
		if (checked == null) {
			return;
		}
		boolean moved = checked.get(from);
		int step = from < to ? 1 : -1;
		for (int i = from; i != to; i += step) {
			setItemChecked(i, checked.get(i + step));
		}
		setItemChecked(to, moved);
	}

	/** Drops the checked state of a removed row, shifting the rows below it up by one. */
	public void removeCheckState(int position) {
		SparseBooleanArray checked = getCheckedItemPositions();
		if (checked == null) {
			return;
		}
		int count = getCount();
		for (int i = position; i < count; i++) {
			setItemChecked(i, checked.get(i + 1));
		}
		setItemChecked(count, false);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (floatBitmap != null) {
			canvas.drawBitmap(floatBitmap, floatLocation.x, floatLocation.y, null);
		}
	}

	/** Told when a dragged item is dropped: from its old position to its new one. */
	public interface DropListener {
		void drop(int from, int to);
	}

	/** Told when an item is swiped out of the list. */
	public interface RemoveListener {
		void remove(int which);
	}
}
