package com.pelnolia.videodiscovery.dialog;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.data.ContentsDataBox;
import com.data.PlaylistItem;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.FeedLoader;
import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Picks a playlist: type 1 adds a video, 5 chooses the list the bookmark page shows, 6 moves one
 * video and 8 moves all. The rows are the built-in lists in their resources' order (the first
 * six, the saved playlists, then the other six, the account's playlists row last). A tap returns
 * the row's name as "name" (and an account playlist's "id") with the extras the dialog was started
 * with; the add button creates a playlist and returns it.
 */
public class PlaylistDialog extends Activity {
	private static final int[] LEADING_ROWS = { R.string.playlist_local, R.string.playlist_sns,
			R.string.playlist_vimeo_upload, R.string.playlist_vimeo_like, R.string.playlist_vimeo_later,
			R.string.playlist_daily_upload };
	private static final int[] ACCOUNT_ROWS = { R.string.playlist_daily_like, R.string.playlist_facebook_upload,
			R.string.playlist_youtube_upload, R.string.playlist_youtube_favorite, R.string.playlist_youtube_later,
			R.string.playlist_youtube_plist };

	List<PlaylistItem> playlists = new ArrayList<PlaylistItem>();
	List<Integer> playlistCounts = new ArrayList<Integer>();
	List<Integer> checkedStates = new ArrayList<Integer>();
	boolean loaded;
	int selectedIndex;
	int type;
	ArrayList<ContentsDataBox> tempList;
	PlaylistItem currentPlaylist;
	FeedLoader accountManager = new FeedLoader();
	String accessToken;
	Handler handler = new PlaylistRefreshHandler(this);
	PlaylistAdapter playlistAdapter;
	private final Intent data = new Intent();
	private View editView;
	private EditText titleInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_playlist_dialog);
		type = getIntent().getIntExtra("type", 1);

		for (int row : LEADING_ROWS) {
			addRow(getString(row));
		}
		for (PlaylistItem saved : VideoUtils.getPlaylists(this)) {
			addRow(saved.getName());
		}
		for (int row : ACCOUNT_ROWS) {
			addRow(getString(row));
		}

		playlistAdapter = new PlaylistAdapter(this);
		ListView list = (ListView) findViewById(R.id.playlist_list);
		list.setAdapter(playlistAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				data.putExtra("id", playlists.get(position).getId());
				finishWithName(playlists.get(position).getName());
			}
		});

		editView = findViewById(R.id.edit_view);
		titleInput = (EditText) findViewById(R.id.edit_playlist_title);
		findViewById(R.id.add_playlist).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				editView.setVisibility(View.VISIBLE);
			}
		});
		findViewById(R.id.edit_cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				editView.setVisibility(View.GONE);
			}
		});
		findViewById(R.id.edit_ok).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String name = titleInput.getText().toString();
				if (name.length() == 0) {
					return;
				}
				if (VideoUtils.playlistExists(PlaylistDialog.this, name)) {
					etc.tools.ToastHelper.showToast(PlaylistDialog.this, getString(R.string.playlist_duplication));
					return;
				}
				VideoUtils.createPlaylist(PlaylistDialog.this, name, String.valueOf(System.currentTimeMillis()));
				finishWithName(name);
			}
		});
	}

	private void addRow(String name) {
		PlaylistItem item = new PlaylistItem();
		item.setName(name);
		playlists.add(item);
		playlistCounts.add(VideoUtils.loadItems(this, name).size());
		checkedStates.add(View.GONE);
	}

	/** The result carries the extras the dialog was started with (key, relatedIndex, ...) plus the name. */
	private void finishWithName(String name) {
		data.putExtras(getIntent());
		data.putExtra("name", name);
		setResult(RESULT_OK, data);
		finish();
	}

	/** The stored token of the YouTube sign-in, as the query part the playlist request ends with. */
	void requestRefreshedToken() {
		accessToken = "&access_token="
				+ getSharedPreferences("pref_account", Context.MODE_PRIVATE).getString("yt_accesstoken", "");
	}

	/** The signed-in account's playlists, loaded into the row at selectedIndex. */
	void loadPlaylistsRemote() {
		new Thread(new PlaylistLoadRunnable(this,
				"https://gdata.youtube.com/feeds/api/users/default/playlists?v=2&max-results=50")).start();
	}
}
