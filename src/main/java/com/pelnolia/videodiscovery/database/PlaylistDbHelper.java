/*
 * Process-wide helper for the playlistManager database, whose playlist table holds a name and a
 * creation time. One static helper and one cached database are created lazily through getInstance
 * and getDb. onUpgrade drops the table and calls onCreate again, so existing playlists are
 * deleted.
 */
package com.pelnolia.videodiscovery.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PlaylistDbHelper extends SQLiteOpenHelper {
	static PlaylistDbHelper instance = null;
	static SQLiteDatabase database = null;
	
	public PlaylistDbHelper(Context context) {
		super(context, "playlistManager", null, 1);
	}
	
	public static final PlaylistDbHelper getInstance(Context context) {
		ensureInstance(context);
		return instance;
	}
	
	public static final SQLiteDatabase getDb(Context context) {
		ensureInstance(context);
		if (database == null) {
			database = instance.getReadableDatabase();
		}
		return database;
	}
	
	private static void ensureInstance(Context context) {
		if (instance == null) {
			instance = new PlaylistDbHelper(context);
		}
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// createtime is TEXT, so any ordering by it compares strings, not numbers.
		String query = "CREATE TABLE playlist(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,createtime TEXT)";
		db.execSQL(query);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS playlist");
		onCreate(db);
	}
}
