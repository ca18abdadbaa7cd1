/*
 * Process-wide helper for the downloadManager database and its download table. getInstance and
 * getDb lazily create one static helper, and getDb then keeps returning the same opened database.
 * An upgrade from version 1 drops and recreates the table, so every download row is lost.
 */
package com.pelnolia.videodiscovery.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDbHelper extends SQLiteOpenHelper {
	static DownloadDbHelper instance = null;
	static SQLiteDatabase database = null;
	
	public DownloadDbHelper(Context context) {
		super(context, "downloadManager", null, 1);
	}
	
	public static final DownloadDbHelper getInstance(Context context) {
		ensureInstance(context);
		return instance;
	}
	
	public static final SQLiteDatabase getDb(Context context) {
		ensureInstance(context);
		if (database == null) {
			// getReadableDatabase normally returns a writable database and falls back to read-only
			// only when it cannot be opened for writing. The cached handle is then reused by every
			// later call.
			database = instance.getReadableDatabase();
		}
		return database;
	}
	
	/**
	 * Once the helper exists, the Context passed in later calls has no effect.
	 */
	private static void ensureInstance(Context context) {
		if (instance == null) {
			instance = new DownloadDbHelper(context);
		}
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE downlaod(id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,file_title TEXT,video_id TEXT,thumbnail TEXT,playtime TEXT,length TEXT,link TEXT,type TEXT,whether TEXT,share TEXT,author TEXT,hd TEXT,upload TEXT,quality TEXT,userid TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS downlaod");
		onCreate(db);
	}
}
