package com.pelnolia.videodiscovery.utils;

import java.util.ArrayList;

import android.content.Context;

/**
 * Reads a hub page's catalog table (rows of flag, title, subtitle, kind and channel user) into its
 * keyword list and its channel list.
 */
public class KeywordUtils {
	/** The titles of the table's keyword rows, the words the page searches for. */
	public static String[] getKeywords(Context context, String[][] table, String language) {
		ArrayList<String> keywords = new ArrayList<String>();
		for (String[] row : table) {
			if (row[3].equals("keyword")) {
				keywords.add(row[1]);
			}
		}
		return keywords.toArray(new String[keywords.size()]);
	}

	/** The table's channel rows as pairs of the shown name and the channel's user. */
	public static String[][] getChannels(Context context, String[][] table, String language) {
		ArrayList<String[]> channels = new ArrayList<String[]>();
		for (String[] row : table) {
			if (row[3].equals("detail")) {
				channels.add(new String[] { row[1], row[4] });
			}
		}
		return channels.toArray(new String[channels.size()][]);
	}
}
