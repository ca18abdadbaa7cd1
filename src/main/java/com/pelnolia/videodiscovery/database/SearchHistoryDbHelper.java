/*
 * Plain helper for the searchhistory table, which has a single keyword column. Unlike the other
 * helpers here, it keeps no static instance or cached database, so each caller constructs its own.
 */
package com.pelnolia.videodiscovery.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import etc.tools.ToastHelper;

public class SearchHistoryDbHelper extends SQLiteOpenHelper {
	public SearchHistoryDbHelper(Context context) {
		super(context, "searchhistoryManager", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE searchhistory(id INTEGER PRIMARY KEY AUTOINCREMENT,keyword TEXT)");
		// This also logs after onUpgrade, because onUpgrade drops the table and calls onCreate.
		ToastHelper.logDebug("kkt", "onCreate");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS searchhistory");
		onCreate(db);
	}
}
