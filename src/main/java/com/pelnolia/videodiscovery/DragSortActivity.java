/*
 * Builds a drag-sort list over the stored dashboard items and passes drops, swipe removals and
 * confirmed deletions to separate listener classes that are given this activity. reloadList reads
 * the stored items again each time and replaces the adapter, so row n of the adapter shows the
 * author of element n of keywordItems. Leaving through the up button reports RESULT_OK to the
 * caller.
 */
package com.pelnolia.videodiscovery;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.data.VideoItem;
import com.mobeta.android.dslv.DragSortListView;
import com.pelnolia.videodiscovery.utils.VideoUtils;

import java.util.ArrayList;

/**
 * Dashboard editing: the dashboard items in their stored order, reordered by dragging and removed
 * by swiping, by a tap and its question, or all at once from the menu. It opens at nowPosition.
 */
public class DragSortActivity extends SherlockActivity {

	ArrayAdapter<String> adapter;
	ArrayList<VideoItem> keywordItems;
	DragSortListView listView;
	String selectedKeyword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drag_sort);
		getSupportActionBar().setTitle(getString(R.string.dashboard_edit));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		listView = getDragSortListView();
		listView.setDropListener(new DragSortDropHandler(this));
		listView.setRemoveListener(new DragSortRemoveHandler(this));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The delete listener is given the row's shown title (the item's author), read
				// when the row is tapped, not the VideoItem itself.
				new AlertDialog.Builder(DragSortActivity.this).setMessage(getString(R.string.dash_delete_msg))
						.setPositiveButton(getString(R.string.button_delete),
								new DeleteKeywordListener(DragSortActivity.this, adapter.getItem(position)))
						.setNegativeButton(getString(R.string.button_cancel), new DismissDialogListener(DragSortActivity.this))
						.show();
			}
		});
		// reloadList has to run before setSelection, because the selection needs an adapter; a
		// missing nowPosition extra opens the list at row 0.
		reloadList();
		listView.setSelection(getIntent().getIntExtra("nowPosition", 0));
	}

	DragSortListView getDragSortListView() {
		return (DragSortListView) findViewById(R.id.drag_sort_list);
	}

	/** Shows the stored items again, each under its shown title. */
	void reloadList() {
		keywordItems = VideoUtils.getKeywordItems(getBaseContext());
		ArrayList<String> titles = new ArrayList<String>();
		for (VideoItem item : keywordItems) {
			titles.add(item.getAuthor());
		}
		adapter = new ArrayAdapter<String>(this, R.layout.row_drag_sort, titles);
		listView.setAdapter(adapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.dragsort_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_all_delete:
				// Nothing is removed here: clearing happens only when the dialog's delete button
				// reaches ClearAllConfirmListener.
				new AlertDialog.Builder(this).setMessage(getString(R.string.all_delete_msg))
						.setPositiveButton(getString(R.string.button_delete), new ClearAllConfirmListener(this))
						.setNegativeButton(getString(R.string.button_cancel), new CancelDialogListener(this)).show();
				break;
			case android.R.id.home:
				// Only the up button sets a result; leaving with the back key gives the platform's
				// default, RESULT_CANCELED.
				setResult(RESULT_OK);
				finish();
				break;
		}
		// Returns true for every item, including ids that neither case handles.
		return true;
	}
}
