package com.pelnolia.videodiscovery.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;

import com.data.ChartData;
import com.data.ContentsDataBox;
import com.data.FeedCatalog;
import com.data.PlaylistItem;
import com.data.VideoItem;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.database.BookmarkDbHelper;
import com.pelnolia.videodiscovery.database.DownloadDbHelper;
import com.pelnolia.videodiscovery.database.KeywordDbHelper;
import com.pelnolia.videodiscovery.database.PlaylistDbHelper;
import com.pelnolia.videodiscovery.database.SearchHistoryDbHelper;
import com.pelnolia.videodiscovery.database.ShowDbHelper;

import etc.tools.ToastHelper;

/**
 * The app's shared helpers: number, time and date formats, the stored settings, and the stored
 * lists (search history, ...).
 */
public class VideoUtils {
	private static final String DATE_PATTERN = "yyyyMMddHHmmss";

	// ---- numbers, durations and dates

	/** A count as a number; what is not one counts as 0. */
	public static int parseCount(String count) {
		try {
			return Integer.parseInt(count.replace(",", "").trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** A count with thousands separators: "1234567" becomes "1,234,567". */
	public static String formatCount(String count) {
		return new DecimalFormat("#,###").format(parseCount(count));
	}

	/** Seconds as a play time: "75" becomes "1:15", "3725" becomes "1:02:05". */
	public static String formatDuration(String seconds) {
		int total = parseCount(seconds);
		int hours = total / 3600;
		int minutes = total % 3600 / 60;
		int secs = total % 60;
		if (hours > 0) {
			return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
		}
		return String.format(Locale.US, "%d:%02d", minutes, secs);
	}

	/** A Unix time in seconds as its day, "yyyyMMdd" (UTC). */
	public static String formatDate(String epochSeconds) {
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
		day.setTimeZone(TimeZone.getTimeZone("UTC"));
		return day.format(new Date(Long.parseLong(epochSeconds.trim()) * 1000L));
	}

	/** An ISO 8601 time ("2013-05-01T12:00:00+0000") as its day, "yyyyMMdd". */
	public static String convertDate(String isoTime) {
		return isoTime.substring(0, 10).replace("-", "");
	}

	/** Whether the value is a stored upload time, "yyyyMMddHHmmss". */
	public static boolean isValidDate(String date) {
		if (date == null || date.length() != DATE_PATTERN.length()) {
			return false;
		}
		try {
			SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
			format.setLenient(false);
			format.parse(date);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}

	/** A stored upload time ("yyyyMMddHHmmss", UTC) as how long ago it was. */
	public static String formatDate(String date, Context context) {
		SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		long days;
		try {
			days = (System.currentTimeMillis() - format.parse(date).getTime()) / 86400000L;
		} catch (ParseException e) {
			return "";
		}
		if (days < 1) {
			return context.getString(R.string.date_today);
		} else if (days < 2) {
			return context.getString(R.string.day_ago);
		} else if (days < 30) {
			return context.getString(R.string.days_ago, days);
		} else if (days < 60) {
			return context.getString(R.string.month_ago);
		} else if (days < 365) {
			return context.getString(R.string.months_ago, days / 30);
		} else if (days < 730) {
			return context.getString(R.string.year_ago);
		}
		return context.getString(R.string.years_ago, days / 365);
	}

	// ---- region, language and feeds

	/** The feed region as a path segment ("KR/"), as the intro or the region picker stored it. */
	public static String getRegionPath(Context context) {
		return context.getSharedPreferences("region", Context.MODE_PRIVATE).getString("code", "");
	}

	/** The regions to choose from: a shown name and the region's path segment each. */
	public static String[][] getRegionTable(Context context) {
		int[] names = { R.string.region_world, R.string.region_argentina, R.string.region_australia,
				R.string.region_belgium, R.string.region_brazil, R.string.region_canada, R.string.region_chile,
				R.string.region_colombia, R.string.region_czech_republic, R.string.region_egypt,
				R.string.region_france, R.string.region_germany, R.string.region_great_britain,
				R.string.region_hong_kong, R.string.region_hungary, R.string.region_india, R.string.region_ireland,
				R.string.region_israel, R.string.region_italy, R.string.region_japan, R.string.region_jordan,
				R.string.region_malaysia, R.string.region_mexico, R.string.region_morocco,
				R.string.region_netherlands, R.string.region_new_zealand, R.string.region_peru,
				R.string.region_philippines, R.string.region_poland, R.string.region_russia,
				R.string.region_saudi_arabia, R.string.region_singapore, R.string.region_south_africa,
				R.string.region_south_korea, R.string.region_spain, R.string.region_sweden, R.string.region_taiwan,
				R.string.region_united_arab_emirates, R.string.region_united_states };
		String[] codes = { "", "AR/", "AU/", "BE/", "BR/", "CA/", "CL/", "CO/", "CZ/", "EG/", "FR/", "DE/", "GB/",
				"HK/", "HU/", "IN/", "IE/", "IL/", "IT/", "JP/", "JO/", "MY/", "MX/", "MA/", "NL/", "NZ/", "PE/",
				"PH/", "PL/", "RU/", "SA/", "SG/", "ZA/", "KR/", "ES/", "SE/", "TW/", "AE/", "US/" };
		String[][] table = new String[codes.length][];
		for (int i = 0; i < codes.length; i++) {
			table[i] = new String[] { context.getString(names[i]), codes[i] };
		}
		return table;
	}

	/** The contents edition, "ko" or "en", which picks the Korean or the English lists. */
	public static String getLanguage(Context context) {
		return context.getSharedPreferences("pref_language", Context.MODE_PRIVATE).getString("language", "en");
	}

	public static void setLanguage(Context context, String language) {
		context.getSharedPreferences("pref_language", Context.MODE_PRIVATE).edit().putString("language", language).commit();
	}

	/**
	 * The place of a feed among the feeds of its kind (recommend, category or channels), found by
	 * its shown name; -1 when it is not one of them.
	 */
	public static int getFeedIndex(String name, String type) {
		String[] names = type.equals("category") ? CategoryLabels.getCategoryNames()
				: type.equals("channels") ? FeedCatalog.channelFeedNames : FeedCatalog.youtubeFeedNames;
		for (int i = 0; i < names.length; i++) {
			if (names[i].equals(name)) {
				return i;
			}
		}
		return -1;
	}

	// ---- folders and files

	/** The folder that keeps the thumbnails the app makes, hidden from the gallery. */
	public static String getThumbnailDir(Context context) {
		return ChartData.externalStorageDir + "/SmartTube/.nomedia/";
	}

	/** The folder that keeps the downloaded videos. */
	public static String getCacheDirPath(Context context) {
		return ChartData.externalStorageDir + "/SmartTube/cached/";
	}

	/** Makes sure the download folder is there before a download writes to it. */
	public static void prepareDownload(Context context) {
		new File(getCacheDirPath(context)).mkdirs();
	}

	/**
	 * The name of a video's downloaded file without its extension; the file on disk adds ".xxx",
	 * which hides it from the gallery.
	 */
	public static String getFileName(Context context, String videoId) {
		return videoId;
	}

	public static String getFilePath(Context context, String videoId) {
		return getCacheDirPath(context) + getFileName(context, videoId) + ".xxx";
	}

	/** The bytes on disk of a file, given by its path or by its name in the download folder. */
	public static String getFileSize(Context context, String file) {
		File f = file.startsWith("/") ? new File(file) : new File(getCacheDirPath(context), file + ".xxx");
		return String.valueOf(f.length());
	}

	public static boolean isCacheFileExists(Context context, String videoId) {
		return new File(getFilePath(context, videoId)).exists();
	}

	/** Bytes as megabytes with one decimal: "1572864" becomes "1.5". */
	public static String formatMegabytes(String bytes) {
		return new DecimalFormat("0.0").format(parseCount(bytes) / 1048576.0);
	}

	private static boolean hasRow(SQLiteDatabase db, String table, String where, String... args) {
		Cursor c = db.query(table, new String[] { "id" }, where, args, null, null, null);
		boolean found = c.moveToFirst();
		c.close();
		return found;
	}

	/** The number a one-number query answers. */
	private static int count(SQLiteDatabase db, String sql, String... args) {
		Cursor c = db.rawQuery(sql, args);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}

	// ---- downloads (table "downlaod": one row a video, keyed by video_id; "whether" holds
	// ready, ing, pause, fail or success)

	/** Stores a download's status and size; false when the video has no download row. */
	public static boolean updateDownloadStatus(Context context, String videoId, String status, String size) {
		ContentValues row = new ContentValues();
		row.put("whether", status);
		row.put("length", size);
		return DownloadDbHelper.getDb(context).update("downlaod", row, "video_id = ?", new String[] { videoId }) > 0;
	}

	/** A download's status, "" when the video has no download row. */
	public static String getDownloadState(Context context, String videoId) {
		StatusHolder holder = getDownloadStatus(context, videoId);
		return holder.enabled ? holder.message : "";
	}

	public static StatusHolder getDownloadStatus(Context context, String videoId) {
		StatusHolder holder = new StatusHolder();
		Cursor cursor = DownloadDbHelper.getDb(context).query("downlaod", new String[] { "whether" }, "video_id = ?",
				new String[] { videoId }, null, null, null);
		if (cursor.moveToFirst()) {
			holder.enabled = true;
			holder.message = cursor.getString(0);
		}
		cursor.close();
		return holder;
	}

	/** The downloads, newest first: state 0 all, 1 the finished ones, 2 the unfinished ones. */
	public static ArrayList<ContentsDataBox> getDownloadList(Context context, int state) {
		String where = state == 1 ? "whether = 'success'" : state == 2 ? "whether != 'success'" : null;
		return readDownloads(context, where, null);
	}

	/** The download row of one video, as an entry; null when there is none. */
	public static ContentsDataBox collectSelectedIds(Context context, String videoId) {
		ArrayList<ContentsDataBox> rows = readDownloads(context, "video_id = ?", new String[] { videoId });
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static ArrayList<ContentsDataBox> readDownloads(Context context, String where, String[] args) {
		ArrayList<ContentsDataBox> list = new ArrayList<ContentsDataBox>();
		Cursor c = DownloadDbHelper.getDb(context).query("downlaod", new String[] { "video_id", "title", "file_title",
				"thumbnail", "playtime", "length", "link", "type", "whether", "share", "author", "hd", "upload",
				"userid" }, where, args, null, null, "id DESC");
		while (c.moveToNext()) {
			ContentsDataBox box = new ContentsDataBox();
			box.setEmbedUrl(c.getString(0));
			box.setContentId(c.getString(1));
			box.setExtraE(c.getString(2));
			box.setPlayTime(c.getString(3));
			box.setThumbnailUrl(c.getString(4));
			box.setExtraH(c.getString(5));
			box.setTitle(c.getString(6));
			box.setQuality(c.getString(7));
			box.setExtraI(c.getString(8));
			box.setChannel(c.getString(9));
			box.setSourceUrl(c.getString(10));
			box.setSummary(c.getString(11));
			box.setUploader(c.getString(12));
			box.setTags(c.getString(13));
			list.add(box);
		}
		c.close();
		return list;
	}

	/** How many downloads failed. */
	public static int getFailedCount(Context context) {
		return count(DownloadDbHelper.getDb(context), "SELECT COUNT(*) FROM downlaod WHERE whether = ?", "fail");
	}

	/** Deletes a video's downloaded file and its download row. */
	public static boolean deleteCachedVideo(Context context, String videoId) {
		new File(getFilePath(context, videoId)).delete();
		return DownloadDbHelper.getDb(context).delete("downlaod", "video_id = ?", new String[] { videoId }) > 0;
	}

	// ---- bookmarks (table "bookmark": the videos of the playlists, "playlist" naming theirs)

	/** Adds a video to a playlist; false when it is there already. */
	public static boolean addToPlaylist(Context context, ContentsDataBox box, String playlist) {
		SQLiteDatabase db = BookmarkDbHelper.getDb(context);
		if (hasRow(db, "bookmark", "key = ? AND playlist = ?", box.getEmbedUrl(), playlist)) {
			return false;
		}
		ContentValues row = new ContentValues();
		row.put("title", box.getContentId());
		row.put("link", box.getTitle());
		row.put("view_count", box.getViewCount());
		row.put("play_time", box.getThumbnailUrl());
		row.put("upload_date", box.getUploader());
		row.put("author", box.getSourceUrl());
		row.put("key", box.getEmbedUrl());
		row.put("thumb_image", box.getPlayTime());
		row.put("type", box.getQuality());
		row.put("embed", box.getChannel());
		row.put("hd", box.getSummary());
		row.put("playlist", playlist);
		row.put("userid", box.getTags());
		return db.insert("bookmark", null, row) != -1;
	}

	/** The videos of a playlist, oldest first. */
	public static ArrayList<ContentsDataBox> loadItems(Context context, String playlist) {
		ArrayList<ContentsDataBox> list = new ArrayList<ContentsDataBox>();
		Cursor c = BookmarkDbHelper.getDb(context).query("bookmark", new String[] { "title", "link", "view_count",
				"play_time", "upload_date", "author", "key", "thumb_image", "type", "embed", "hd", "playlist", "userid" },
				"playlist = ?", new String[] { playlist }, null, null, "id");
		while (c.moveToNext()) {
			ContentsDataBox box = new ContentsDataBox();
			box.setContentId(c.getString(0));
			box.setTitle(c.getString(1));
			box.setViewCount(c.getString(2));
			box.setThumbnailUrl(c.getString(3));
			box.setUploader(c.getString(4));
			box.setSourceUrl(c.getString(5));
			box.setEmbedUrl(c.getString(6));
			box.setPlayTime(c.getString(7));
			box.setQuality(c.getString(8));
			box.setChannel(c.getString(9));
			box.setSummary(c.getString(10));
			box.setExtraR(c.getString(11));
			box.setTags(c.getString(12));
			list.add(box);
		}
		c.close();
		return list;
	}

	/** Whether the video is in any playlist. */
	public static boolean isBookmarked(Context context, String videoId) {
		return hasRow(BookmarkDbHelper.getDb(context), "bookmark", "key = ?", videoId);
	}

	/** Takes a video out of the playlists; the type is the playlist screen's (1: bookmarks). */
	public static boolean removeFromPlaylist(Context context, String videoId, int type) {
		return BookmarkDbHelper.getDb(context).delete("bookmark", "key = ?", new String[] { videoId }) > 0;
	}

	/** The ids of the videos in a playlist. */
	public static ArrayList<String> getPlaylistVideoIds(Context context, String playlist) {
		ArrayList<String> ids = new ArrayList<String>();
		for (ContentsDataBox box : loadItems(context, playlist)) {
			ids.add(box.getEmbedUrl());
		}
		return ids;
	}

	/** In how many playlists the video is. */
	public static int countVideoReferences(Context context, String videoId) {
		return count(BookmarkDbHelper.getDb(context), "SELECT COUNT(*) FROM bookmark WHERE key = ?", videoId);
	}

	/** Moves one video from a playlist to another. */
	public static boolean moveVideo(Context context, String videoId, String from, String to) {
		ContentValues row = new ContentValues();
		row.put("playlist", to);
		return BookmarkDbHelper.getDb(context).update("bookmark", row, "key = ? AND playlist = ?",
				new String[] { videoId, from }) > 0;
	}

	// ---- playlists (table "playlist")

	public static boolean createPlaylist(Context context, String name, String createTime) {
		ContentValues row = new ContentValues();
		row.put("name", name);
		row.put("createtime", createTime);
		return PlaylistDbHelper.getDb(context).insert("playlist", null, row) != -1;
	}

	public static boolean playlistExists(Context context, String name) {
		return hasRow(PlaylistDbHelper.getDb(context), "playlist", "name = ?", name);
	}

	/** The playlists, oldest first. */
	public static ArrayList<PlaylistItem> getPlaylists(Context context) {
		ArrayList<PlaylistItem> list = new ArrayList<PlaylistItem>();
		Cursor c = PlaylistDbHelper.getDb(context).query("playlist", new String[] { "name" }, null, null, null, null,
				"id");
		while (c.moveToNext()) {
			PlaylistItem item = new PlaylistItem();
			item.setName(c.getString(0));
			list.add(item);
		}
		c.close();
		return list;
	}

	public static boolean renamePlaylist(Context context, String oldName, String newName) {
		ContentValues row = new ContentValues();
		row.put("name", newName);
		return PlaylistDbHelper.getDb(context).update("playlist", row, "name = ?", new String[] { oldName }) > 0;
	}

	/** Moves the videos of a renamed playlist to its new name. */
	public static boolean renamePlaylistVideos(Context context, String oldName, String newName) {
		ContentValues videos = new ContentValues();
		videos.put("playlist", newName);
		BookmarkDbHelper.getDb(context).update("bookmark", videos, "playlist = ?", new String[] { oldName });
		return true;
	}

	/** Takes every video out of a playlist. */
	public static void deletePlaylistVideos(Context context, String name) {
		BookmarkDbHelper.getDb(context).delete("bookmark", "playlist = ?", new String[] { name });
	}

	/** Deletes a playlist with its videos. */
	public static boolean deletePlaylist(Context context, String name) {
		deletePlaylistVideos(context, name);
		return PlaylistDbHelper.getDb(context).delete("playlist", "name = ?", new String[] { name }) > 0;
	}

	// ---- the dashboard (table "keyword", ordered by "sort")

	/** Puts an item on the dashboard, last; false when its key is there already. */
	public static boolean addKeyword(Context context, String key, String thumb, String type, String title,
			String userId) {
		if (getKeywordCount(context, key) > 0) {
			return false;
		}
		SQLiteDatabase db = KeywordDbHelper.getDb(context);
		int sort = count(db, "SELECT COALESCE(MAX(sort), -1) + 1 FROM keyword");
		ContentValues row = new ContentValues();
		row.put("search_key", key);
		row.put("type", type);
		row.put("thumb", thumb);
		row.put("title", title);
		row.put("sort", sort);
		row.put("userid", userId);
		return db.insert("keyword", null, row) != -1;
	}

	/** How many dashboard items have this key: 1 when it is on the dashboard, else 0. */
	public static int getKeywordCount(Context context, String key) {
		return count(KeywordDbHelper.getDb(context), "SELECT COUNT(*) FROM keyword WHERE search_key = ?", key);
	}

	public static boolean deleteKeyword(Context context, String key) {
		return KeywordDbHelper.getDb(context).delete("keyword", "search_key = ?", new String[] { key }) > 0;
	}

	/**
	 * The dashboard items in their order: the key as title, the kind as thumbnailUrl, the shown
	 * title as author, the thumbnail as description; one with no thumbnail yet is to be loaded.
	 */
	public static ArrayList<VideoItem> getKeywordItems(Context context) {
		ArrayList<VideoItem> items = new ArrayList<VideoItem>();
		Cursor c = KeywordDbHelper.getDb(context).query("keyword", new String[] { "search_key", "type", "title", "thumb",
				"userid" }, null, null, null, null, "sort");
		while (c.moveToNext()) {
			VideoItem item = new VideoItem();
			item.setTitle(c.getString(0));
			item.setThumbnailUrl(c.getString(1));
			item.setAuthor(c.getString(2));
			item.setDescription(c.getString(3));
			item.setUsername(c.getString(4));
			item.setAgeRating(c.getString(3) == null || c.getString(3).length() == 0 ? 1 : 0);
			items.add(item);
		}
		c.close();
		return items;
	}

	/** Moves the dashboard item with this key from one place to another. */
	public static boolean moveKeyword(Context context, String key, int from, int to) {
		ArrayList<VideoItem> items = getKeywordItems(context);
		if (from < 0 || from >= items.size() || !items.get(from).getTitle().equals(key)) {
			return false;
		}
		items.add(to, items.remove(from));
		SQLiteDatabase db = KeywordDbHelper.getDb(context);
		for (int i = 0; i < items.size(); i++) {
			ContentValues row = new ContentValues();
			row.put("sort", i);
			db.update("keyword", row, "search_key = ?", new String[] { items.get(i).getTitle() });
		}
		return true;
	}

	public static void deleteAllKeywords(Context context) {
		KeywordDbHelper.getDb(context).delete("keyword", null, null);
	}

	/** The key of the dashboard item shown under this title (the title itself when none is). */
	public static String findKeywordTitle(Context context, String title) {
		Cursor c = KeywordDbHelper.getDb(context).query("keyword", new String[] { "search_key" }, "title = ?",
				new String[] { title }, null, null, null);
		String key = c.moveToFirst() ? c.getString(0) : title;
		c.close();
		return key;
	}

	/** The place of a music chart among the charts, found by its stored key; -1 when none. */
	public static int getChartPosition(String key) {
		return java.util.Arrays.asList(ChartData.chartNameKorean).indexOf(key);
	}

	/** Keeps the thumbnail loaded for a dashboard item. */
	public static void saveItemDetail(Context context, String key, String thumb) {
		ContentValues row = new ContentValues();
		row.put("thumb", thumb);
		KeywordDbHelper.getDb(context).update("keyword", row, "search_key = ?", new String[] { key });
	}

	/** A channel put on the dashboard by its user name gets the user id it resolved to as its key. */
	public static void saveChannelUserId(Context context, String username, String userId) {
		ContentValues row = new ContentValues();
		row.put("search_key", userId);
		KeywordDbHelper.getDb(context).update("keyword", row, "userid = ?", new String[] { username });
	}

	/** After a region change the feeds' thumbnails on the dashboard are loaded again. */
	public static void refreshSettings(Context context) {
		ContentValues row = new ContentValues();
		row.put("thumb", "");
		KeywordDbHelper.getDb(context).update("keyword", row, "type IN (?, ?, ?)",
				new String[] { "recommend", "category", "channels" });
	}

	// ---- watched videos (table "show") and counts

	/** Notes that a video was played. */
	public static void recordPlay(Context context, String videoId) {
		countUp(context, "play");
		if (!isViewed(context, videoId)) {
			ContentValues row = new ContentValues();
			row.put("key", videoId);
			ShowDbHelper.getDb(context).insert("show", null, row);
		}
	}

	/** How many videos were played. */
	public static int getPlayCount(Context context) {
		return context.getSharedPreferences("pref_count", Context.MODE_PRIVATE).getInt("play", 0);
	}

	/** Counts a finished download. */
	public static void onDownloadFinished(Context context) {
		countUp(context, "download");
	}

	private static void countUp(Context context, String what) {
		android.content.SharedPreferences counts = context.getSharedPreferences("pref_count", Context.MODE_PRIVATE);
		counts.edit().putInt(what, counts.getInt(what, 0) + 1).commit();
	}

	public static boolean isViewed(Context context, String videoId) {
		return hasRow(ShowDbHelper.getDb(context), "show", "key = ?", videoId);
	}

	// ---- settings

	/** The playback quality chosen in the settings or the player ("18", "22" or "37"). */
	public static String getQualityCode(Context context) {
		return context.getSharedPreferences("quality", Context.MODE_PRIVATE).getString("code", "22");
	}

	public static void saveQuality(Context context, String code) {
		context.getSharedPreferences("quality", Context.MODE_PRIVATE).edit().putString("code", code).commit();
	}

	/** The quality downloads use when none is asked for ("18", "22" or "37"). */
	public static String getDefaultQuality(Context context) {
		return context.getSharedPreferences("select_cache_quality", Context.MODE_PRIVATE).getString("quality", "22");
	}

	/** A stream quality's name: "18" normal, "22" (or Vimeo's "hd") HD, "37" full HD. */
	public static String getQualityLabel(Context context, String code) {
		return context.getString("37".equals(code) ? R.string.cache_quality_full_hd
				: "22".equals(code) || "hd".equals(code) ? R.string.cache_quality_hd : R.string.cache_quality_normal);
	}

	/** Whether each download asks for its quality. */
	public static boolean isAskQualityEnabled(Context context) {
		return context.getSharedPreferences("select_cache_quality", Context.MODE_PRIVATE).getBoolean("mode", true);
	}

	/** The quality found for a video's streams, else the download quality. */
	public static String getSavedQuality(Context context, String videoId) {
		return context.getSharedPreferences(PreferenceUtils.VIDEO_QUALITY, Context.MODE_PRIVATE).getString(videoId,
				getDefaultQuality(context));
	}

	/** Whether the player opens its playlist tab by itself (the smart tab). */
	public static boolean shouldOpenPlaylistTab(Context context) {
		return context.getSharedPreferences("pref_smarttab_mode", Context.MODE_PRIVATE).getBoolean("smarttab_mode", true);
	}

	public static boolean isRemainTimeEnabled(Context context) {
		return context.getSharedPreferences("PREF_REMINDPLAYTIME_MODE", Context.MODE_PRIVATE).getBoolean("REMINDPLAYTIME_MODE", false);
	}

	public static boolean isSinglePlayMode(Context context) {
		return context.getSharedPreferences("pref_videoplay", Context.MODE_PRIVATE).getBoolean("SINGLEPLAY_MODE", false);
	}

	/** Whether videos open in another app's player. */
	public static boolean isExternalPlayerEnabled(Context context) {
		return context.getSharedPreferences("pref_playpattern_mode", Context.MODE_PRIVATE).getBoolean("playpattern_external_mode", false);
	}

	/** Whether a YouTube account is signed in. */
	public static boolean isAccountLinked(Context context) {
		return context.getSharedPreferences("pref_account", Context.MODE_PRIVATE).getString("yt_accesstoken", "").length() > 0;
	}

	public static boolean isDevMode(Context context) {
		return context.getSharedPreferences("dev_mode", Context.MODE_PRIVATE).getBoolean("mode", false);
	}

	/** Vimeo streams are looked up (1) on Wi-Fi, else not (0): they play only on Wi-Fi. */
	public static int getVimeoSetting(Activity activity) {
		return isWifiConnected(activity) ? 1 : 0;
	}

	/** Nothing about the finished video is kept: the player holds its play state itself. */
	public static void resetPlayState(Context context) {
	}

	// ---- network

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isWifiConnected(Context context) {
		return isConnected(context, ConnectivityManager.TYPE_WIFI);
	}

	public static boolean isMobileConnected(Context context) {
		return isConnected(context, ConnectivityManager.TYPE_MOBILE);
	}

	private static boolean isConnected(Context context, int type) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getNetworkInfo(type);
		return info != null && info.isConnected();
	}

	// ---- messages

	/**
	 * Tells that a video can't be played (what 4), downloaded (2) or used (1), with the reason
	 * the site gave when there is one.
	 */
	public static void showMessageDialog(int what, String reason, Context context) {
		int title = what == 4 ? R.string.player_cant_play : what == 2 ? R.string.dont_support_cache
				: R.string.dont_support_video;
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title)
				.setPositiveButton(R.string.button_ok, null);
		if (reason != null && reason.length() > 0) {
			builder.setMessage(reason);
		}
		builder.show();
	}

	public static void showAlert(Activity activity, String message) {
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.button_ok, null).show();
	}

	public static void showNetworkError(Activity activity) {
		showAlert(activity, activity.getString(R.string.check_network_dialog));
	}

	/** A video check that failed for another reason than a missing video. */
	public static void handleAccountError(Activity activity) {
		showNetworkError(activity);
	}

	/** Brings up the keyboard for the playlist dialog's name field that was just shown. */
	public static void updatePlaylistView(Context context, Activity activity) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	public static void showStorageError(Activity activity) {
		showAlert(activity, activity.getString(R.string.limited_space_msg));
	}

	/** Offers the video's title and address to the apps that share text. */
	public static void shareVideo(Context context, String title, String url) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, title + " - " + url);
		Intent chooser = Intent.createChooser(intent, title);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}

	/** Offers a local video file to the apps that share files. */
	public static void shareSns(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("video/*");
		intent.putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new File(path)));
		Intent chooser = Intent.createChooser(intent, null);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}

	public static boolean isYoutubeInstalled(Context context) {
		try {
			context.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
			return true;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void showKeyboard(Context context, android.view.View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
	}

	/** Hides the keyboard that types into the view. */
	public static void hideKeyboard(Context context, android.view.View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	// ---- screen transitions

	/** A screen opening over this one slides in from the right. */
	public static void applyOpenTransition(Activity activity) {
		activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
	}

	/** A screen closing slides out to the right. */
	public static void applyExitTransition(Activity activity) {
		activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}

	/** The lock screen comes up from below. */
	public static void applyLockTransition(Activity activity) {
		activity.overridePendingTransition(R.anim.slide_up_in, R.anim.hold);
	}

	// ---- search history

	/**
	 * One page of a YouTube search for the words: its first index and size, then the order and
	 * time parameters as the search screen keeps them ("&orderby=...", "&time=...").
	 */
	public static String buildSearchUrl(String keyword, int startIndex, int maxResults, String order, String time,
			boolean singleRequest) {
		return "http://gdata.youtube.com/feeds/api/videos?q=" + java.net.URLEncoder.encode(keyword) + "&start-index="
				+ startIndex + "&max-results=" + maxResults + order + time + "&v=2";
	}

	public static boolean isSearchHistoryEnabled(Context context) {
		return context.getSharedPreferences("pref_savehistory_mode", Context.MODE_PRIVATE).getBoolean("savehistory_mode", true);
	}

	/** Keeps a searched word, newest first; a word searched again moves to the front. */
	public static void saveSearchHistory(Context context, String keyword) {
		SQLiteDatabase db = new SearchHistoryDbHelper(context).getWritableDatabase();
		try {
			db.delete("searchhistory", "keyword = ?", new String[] { keyword });
			ContentValues row = new ContentValues();
			row.put("keyword", keyword);
			db.insert("searchhistory", null, row);
		} finally {
			db.close();
		}
	}

	/** The searched words, newest first. */
	public static ArrayList<String> getSearchHistory(Context context) {
		ArrayList<String> words = new ArrayList<String>();
		SQLiteDatabase db = new SearchHistoryDbHelper(context).getReadableDatabase();
		try {
			Cursor cursor = db.query("searchhistory", new String[] { "keyword" }, null, null, null, null, "id DESC");
			while (cursor.moveToNext()) {
				words.add(cursor.getString(0));
			}
			cursor.close();
		} finally {
			db.close();
		}
		return words;
	}

	public static void deleteSearchHistory(Context context) {
		SQLiteDatabase db = new SearchHistoryDbHelper(context).getWritableDatabase();
		try {
			db.delete("searchhistory", null, null);
		} finally {
			db.close();
		}
	}

	/** Closes a stream or reader, printing rather than throwing a failure to close. */
	public static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
