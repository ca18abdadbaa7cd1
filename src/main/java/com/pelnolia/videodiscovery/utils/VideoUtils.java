package com.pelnolia.videodiscovery.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import android.content.Context;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.data.ChartData;
import com.data.FeedCatalog;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.database.SearchHistoryDbHelper;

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
		return context.getSharedPreferences("region", 0).getString("code", "");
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
		return context.getSharedPreferences("pref_language", 0).getString("language", "en");
	}

	public static void setLanguage(Context context, String language) {
		context.getSharedPreferences("pref_language", 0).edit().putString("language", language).commit();
	}

	/**
	 * The place of a feed among the feeds of its kind (recommend, category or channels), found by
	 * its shown name; -1 when it is not one of them.
	 */
	public static int getFeedIndex(String name, String type) {
		String[] names = type.equals("category") ? FeedCatalog.youtubeCategoryNames
				: type.equals("channels") ? FeedCatalog.channelFeedNames : FeedCatalog.youtubeFeedNames;
		for (int i = 0; i < names.length; i++) {
			if (names[i].equals(name)) {
				return i;
			}
		}
		return -1;
	}

	// ---- folders

	/** The folder that keeps the thumbnails the app makes, hidden from the gallery. */
	public static String getThumbnailDir(Context context) {
		return ChartData.externalStorageDir + "/SmartTube/.nomedia/";
	}

	// ---- search history

	public static boolean isSearchHistoryEnabled(Context context) {
		return context.getSharedPreferences("pref_savehistory_mode", 0).getBoolean("savehistory_mode", true);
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
}
