package com.facebook.android;

import org.json.JSONException;
import org.json.JSONObject;

import com.c.a.m;

/** Stand-in for the Facebook SDK's Util: parses a graph answer, an error answer throws. */
public final class Util {
	public static JSONObject parseJson(String response) throws JSONException {
		JSONObject json = new JSONObject(response);
		if (json.has("error")) {
			throw new m(json.getJSONObject("error").optString("message"));
		}
		return json;
	}
}
