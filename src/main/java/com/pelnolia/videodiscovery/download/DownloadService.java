package com.pelnolia.videodiscovery.download;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.data.VideoInfo;
import com.pelnolia.videodiscovery.database.DownloadDbHelper;
import com.pelnolia.videodiscovery.utils.DownloadTask;
import com.pelnolia.videodiscovery.utils.VideoUtils;

/**
 * Runs the downloads. The application makes one and the screens call it directly: each start
 * keeps the video in the downloads table, marks it running and runs a DownloadTask on its own
 * thread; a download stops when its running flag is cleared, which DownloadTask checks as it goes.
 */
public class DownloadService {
	static final String SEND_ACTION = "com.pelnolia.videodiscovery.SEND_ACTION";

	private final Context context;
	private final Map<String, Boolean> runningStates = Collections.synchronizedMap(new HashMap<String, Boolean>());

	public DownloadService(Context context) {
		this.context = context;
	}

	/**
	 * Starts (or resumes) the download the intent describes: extras id, title, thumbnail,
	 * playtime, link, type, embed, author, hd, upload, userid, quality, and restart_state, true
	 * to start over.
	 */
	public int onStartCommand(Intent intent, int flags, int startId) {
		String id = intent.getStringExtra("id");
		boolean restart = intent.getBooleanExtra("restart_state", false);
		ContentValues row = new ContentValues();
		row.put("title", intent.getStringExtra("title"));
		row.put("file_title", VideoUtils.getFileName(context, id));
		row.put("video_id", id);
		row.put("thumbnail", intent.getStringExtra("thumbnail"));
		row.put("playtime", intent.getStringExtra("playtime"));
		row.put("link", intent.getStringExtra("link"));
		row.put("type", intent.getStringExtra("type"));
		row.put("whether", "ready");
		row.put("share", intent.getStringExtra("embed"));
		row.put("author", intent.getStringExtra("author"));
		row.put("hd", intent.getStringExtra("hd"));
		row.put("upload", intent.getStringExtra("upload"));
		row.put("quality", intent.getStringExtra("quality"));
		row.put("userid", intent.getStringExtra("userid"));
		if (DownloadDbHelper.getDb(context).update("downlaod", row, "video_id = ?", new String[] { id }) == 0) {
			row.put("length", "0");
			DownloadDbHelper.getDb(context).insert("downlaod", null, row);
		}
		runningStates.put(id, true);
		context.sendBroadcast(new Intent(SEND_ACTION).putExtra("message", "new"));
		VideoInfo info = new VideoInfo(intent.getStringExtra("type"), id, intent.getStringExtra("link"),
				intent.getStringExtra("quality"), intent.getStringExtra("title"), restart);
		new Thread(new DownloadTask(context, info)).start();
		return startId;
	}

	/** Lets a download go on (true) or stops it (false). */
	public void setActive(String id, boolean running) {
		runningStates.put(id, running);
	}

	/** Whether each download may go on, by video id. */
	public Map<String, Boolean> getRunningStates() {
		return runningStates;
	}
}
