/*
 * Process-wide helper for the keywordManager database. getInstance and getDb create one static
 * helper on first use, and getDb caches the database it opens. onUpgrade drops the keyword table
 * and rebuilds it through onCreate, so saved keywords do not survive a version change.
 */
package com.pelnolia.videodiscovery.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class KeywordDbHelper extends SQLiteOpenHelper {
	static KeywordDbHelper instance = null;
	static SQLiteDatabase database = null;
	
	public KeywordDbHelper(Context context) {
		super(context, "keywordManager", null, 1);
	}
	
	public static final KeywordDbHelper getInstance(Context context) {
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
			instance = new KeywordDbHelper(context);
		}
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Besides id, sort is the only INTEGER column, so ordering by it is numeric (2 before 10),
		// whereas the TEXT columns would sort "10" before "2".
		db.execSQL("CREATE TABLE keyword(id INTEGER PRIMARY KEY AUTOINCREMENT,search_key TEXT,type TEXT,thumb TEXT,title TEXT,sort INTEGER,userid TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS keyword");
		onCreate(db);
	}
}
