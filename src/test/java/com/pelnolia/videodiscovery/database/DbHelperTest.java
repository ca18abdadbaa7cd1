/*
 * Robolectric tests of the database helpers. Each helper's getDb returns a cached SQLiteDatabase,
 * and every test writes a row into that helper's table and reads it back. setUp clears each
 * helper's static instance and database before every test. SearchHistoryDbHelper is instead opened
 * through getWritableDatabase, and the test closes it itself.
 */
package com.pelnolia.videodiscovery.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
	private Context context;

	@Before
	public void setUp() {
		// Robolectric gives each test a new application, so the context is fetched again in every
		// setUp.
		context = RuntimeEnvironment.getApplication();
		// the helpers cache their database in statics, which outlive each test's application
		BookmarkDbHelper.instance = null; BookmarkDbHelper.database = null;
		KeywordDbHelper.instance = null; KeywordDbHelper.database = null;
		PlaylistDbHelper.instance = null; PlaylistDbHelper.database = null;
		DownloadDbHelper.instance = null; DownloadDbHelper.database = null;
	}

	/**
	 * Inserts one row, queries the column ordered by id and reads the last row. That row is the
	 * new one as long as ids grow with each insert, so rows left from earlier are no problem. The
	 * cursor is closed in finally even if reading it fails.
	 */
	private static String writeAndRead(SQLiteDatabase db, String table, String column, String value) {
		ContentValues row = new ContentValues();
		row.put(column, value);
		db.insert(table, null, row);
		Cursor cursor = db.query(table, new String[] { column }, null, null, null, null, "id");
		try {
			cursor.moveToLast();
			return cursor.getString(0);
		} finally {
			cursor.close();
		}
	}

	@Test
	public void bookmarkRowIsKeptInTheSharedDatabase() {
		SQLiteDatabase db = BookmarkDbHelper.getDb(context);
		// assertSame shows that a second getDb call returns the cached object rather than opening
		// a new database.
		assertSame(db, BookmarkDbHelper.getDb(context));
		assertEquals("dQw4w9WgXcQ", writeAndRead(db, "bookmark", "key", "dQw4w9WgXcQ"));
	}

	@Test
	public void keywordsOrderBySortNumerically() {
		SQLiteDatabase db = KeywordDbHelper.getDb(context);
		// 10 is inserted before 9: as text "10" sorts before "9", so k9 coming first shows that
		// sort is compared as a number.
		for (int sort : new int[] { 10, 9 }) {
			ContentValues row = new ContentValues();
			row.put("search_key", "k" + sort);
			row.put("sort", sort);
			db.insert("keyword", null, row);
		}
		Cursor cursor = db.query("keyword", new String[] { "search_key" }, null, null, null, null, "sort");
		cursor.moveToFirst();
		assertEquals("k9", cursor.getString(0));
		cursor.close();
	}

	@Test
	public void playlistRowIsReadBack() {
		// The playlist helper's table stores names as text and gives them back unchanged.
		assertEquals("Road trip", writeAndRead(PlaylistDbHelper.getDb(context), "playlist", "name", "Road trip"));
	}

	@Test
	public void downloadRowIsReadBack() {
		assertEquals("abc123", writeAndRead(DownloadDbHelper.getDb(context), "downlaod", "video_id", "abc123"));
	}

	@Test
	public void searchHistoryRowIsReadBack() {
		SQLiteDatabase db = new SearchHistoryDbHelper(context).getWritableDatabase();
		assertEquals("guitar lesson", writeAndRead(db, "searchhistory", "keyword", "guitar lesson"));
		db.close();
	}
}
