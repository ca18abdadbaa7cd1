/*
 * Process-wide helper for the bookmarkManager database, whose single bookmark table holds one row
 * per saved video. getInstance and getDb share one static helper, and getDb caches the first
 * database it opens. Schema version is 1, so onUpgrade runs only when that number is raised, and
 * it drops and recreates the table, discarding all bookmarks.
 */
package com.pelnolia.videodiscovery.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BookmarkDbHelper extends SQLiteOpenHelper {
	static BookmarkDbHelper instance = null;
	static SQLiteDatabase database = null;
	
	public BookmarkDbHelper(Context context) {
		super(context, "bookmarkManager", null, 1);
	}
	
	public static final BookmarkDbHelper getInstance(Context context) {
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
	
	/**
	 * Only the first caller's Context builds the helper; the Context arguments of later calls are
	 * ignored.
	 */
	private static void ensureInstance(Context context) {
		if (instance == null) {
			instance = new BookmarkDbHelper(context);
		}
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE bookmark(id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,link TEXT,view_count TEXT,play_time TEXT,upload_date TEXT,author TEXT,key TEXT,thumb_image TEXT,type TEXT,embed TEXT,hd TEXT,playlist TEXT,userid TEXT)");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS bookmark");
		onCreate(db);
	}
}
