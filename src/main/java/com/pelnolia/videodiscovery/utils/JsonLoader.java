/*
 * Fetches a URL through the VimeoClient and parses the body as a JSON object, returning null when
 * the fetch throws or the body is not valid JSON; lastJson keeps the last parsed object.
 */
package com.pelnolia.videodiscovery.utils;

import etc.tools.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonLoader {

	private JSONObject lastJson;
	final VimeoClient client;
	
	public JsonLoader(VimeoClient client) {
		this.client = client;
		lastJson = null;
	}
	
	public JSONObject fetchJson(String url) {
		String body;
		try {
			body = client.fetchBody(url);
		} catch (Exception e) {
			e.printStackTrace();
			ToastHelper.logDebug("46", "305 : " + e.toString());
			return null;
		}
		try {
			lastJson = new JSONObject(body);
		} catch (JSONException e) {
			return null;
		}
		return lastJson;
	}
}
