/*
 * Process-wide helper for the showManager database and its show table of key strings. getInstance
 * and getDb lazily build a single static helper, and getDb stores the database from its first call
 * and returns it afterwards. onUpgrade deletes and recreates the table, emptying it.
 */
package com.pelnolia.videodiscovery.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ShowDbHelper extends SQLiteOpenHelper {
	static ShowDbHelper instance = null;
	static SQLiteDatabase database = null;
	
	public ShowDbHelper(Context context) {
		super(context, "showManager", null, 1);
	}
	
	public static final ShowDbHelper getInstance(Context context) {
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
	 * The helper is built from whichever Context arrives first; Context arguments passed in later
	 * calls are ignored.
	 */
	private static void ensureInstance(Context context) {
		if (instance == null) {
			instance = new ShowDbHelper(context);
		}
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE show(id INTEGER PRIMARY KEY AUTOINCREMENT,key TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS show");
		onCreate(db);
	}
}
