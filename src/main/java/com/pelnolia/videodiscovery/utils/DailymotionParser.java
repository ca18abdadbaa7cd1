/*
 * Fetches Dailymotion API responses over HTTP and turns their JSON into ContentsDataBox records
 * held in the videos field. Each public entry point calls download for the raw text, then either
 * parseVideoList (a "list" array of videos) or parseVideo (one video object). Both parsers replace
 * videos with a fresh list before parsing, so getVideos returns the outcome of the latest parse,
 * which may be only part of a list if a later item failed. Callers learn of success through return
 * values: searchVideos returns 0 or 1, the load methods return booleans, and fetchVideoList
 * returns the list or null.
 */
package com.pelnolia.videodiscovery.utils;

import android.content.Context;
import android.text.Html;

import com.data.ContentsDataBox;

import etc.tools.ToastHelper;
import etc.tools.ToolException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailymotionParser {
	private Context context;

	private final String keyList = "list";
	private final String keyCreatedTime = "created_time";
	private final String keyDuration = "duration";
	private final String keyId = "id";
	private final String keyOwner = "owner.username";
	private final String keyThumbnail = "thumbnail_large_url";
	private final String keyTitle = "title";
	private final String keyUrl = "url";
	private final String keyViews = "views_total";
	private final String keyEmbedUrl = "embed_url";
	private final String keyDescription = "description";
	private final String keyOwnerUsername = "owner.username";
	private final String keyFormats = "available_formats";

	private ArrayList videos;
	
	public DailymotionParser(Context context) {
		this.context = context;
	}

	/**
	 * Returns null when connect fails, but an IOException from opening or reading the response
	 * stream propagates to the caller; the reader and the connection are released either way.
	 * Lines are joined without separators, which JSON text tolerates.
	 */
	private String download(String address) throws IOException {
		URL url = new URL(address);
		HttpURLConnection con = (HttpURLConnection) url.openConnection();

		try {
			con.connect();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(
					con.getInputStream()));

			StringBuilder builder = new StringBuilder();

			String line = "";
			while (true) {
				line = reader.readLine();
				if (line == null)
					break;
				builder.append(line);
			}

			return builder.toString();
		} finally {
			VideoUtils.closeQuietly(reader);
			con.disconnect();
		}
	}

	/**
	 * Returns true only when every item parses; a missing key ends the loop with false while
	 * videos keeps the items added so far. Each value goes to a fixed slot that readers of this
	 * list depend on: thumbnail in playTime, title in contentId, owner in sourceUrl, page url in
	 * title, formatted duration in thumbnailUrl, id in embedUrl and embed url in channel.
	 */
	private boolean parseVideoList(String string) {
		videos = new ArrayList();
		try {
			JSONArray jsonArray = etc.tools.JsonParser.toJsonObject(string)
					.getJSONArray(keyList);
			for (int i = 0; i < jsonArray.length(); i++) {
				ContentsDataBox data = new ContentsDataBox();
				JSONObject jObj = jsonArray.getJSONObject(i);
				data.setPlayTime(jObj.getString(keyThumbnail));
				data.setContentId(jObj.getString(keyTitle));
				data.setSourceUrl(jObj.getString(keyOwner));
				data.setTitle(jObj.getString(keyUrl));
				data.setThumbnailUrl(VideoUtils.formatDuration(jObj.getString(keyDuration)));

				String published = VideoUtils.formatDate(jObj.getString(keyCreatedTime)) + "000000";
				ToastHelper.logWarn("999", "published : " + jObj.getString(keyCreatedTime) + "//" + published);
				data.setUploader(published);
				data.setEmbedUrl(jObj.getString(keyId));
				data.setViewCount(VideoUtils.parseCount(jObj.getString(keyViews)));
				data.setChannel(jObj.getString(keyEmbedUrl));
				data.setQuality("Dailymotion");
				// Summary becomes "hd" as soon as one listed format is hd720 or hd1080 and stays
				// empty otherwise; for example ["ld","sd","hd720"] gives "hd".
				String q = "";
				JSONArray formats = jObj.getJSONArray(keyFormats);
				for (int j = 0; j < formats.length(); j++) {
					if (formats.getString(j).equals("hd720") || formats.getString(j).equals("hd1080") ) {
						q = "hd";
						break;
					}
				}
				data.setSummary(q);

				videos.add(data);
			}

			setVideos(videos);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (ToolException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Parses a single video object rather than a list, so videos ends up holding at most one
	 * record. Unlike the list parser it also stores the description, with HTML markup removed, in
	 * extraA. Failures are only logged, so a caller cannot tell an empty list from a parse error.
	 */
	private void parseVideo(String string) {
		videos = new ArrayList();
		try {
			JSONObject jObj = etc.tools.JsonParser.toJsonObject(string);
			ContentsDataBox data = new ContentsDataBox();
			data.setContentId(jObj.getString(keyTitle));
			data.setSourceUrl(jObj.getString(keyOwner));
			data.setViewCount(VideoUtils.parseCount(jObj.getString(keyViews)));
			data.setExtraA(Html.fromHtml(jObj.getString(keyDescription))
					.toString());

			VideoUtils.formatDate(jObj.getString(keyCreatedTime));
			String createdTime = jObj.getString(keyCreatedTime);
			ToastHelper.logWarn("9994", "published : " + jObj.getString(keyCreatedTime) + "//" + VideoUtils.formatDate(createdTime));
			data.setUploader(VideoUtils.formatDate(createdTime) + "000000");
			data.setPlayTime(jObj.getString(keyThumbnail));
			data.setTitle(jObj.getString(keyUrl));
			data.setThumbnailUrl(VideoUtils.formatDuration(jObj.getString(keyDuration)));
			data.setEmbedUrl(jObj.getString(keyId));
			data.setChannel(jObj.getString(keyEmbedUrl));
			data.setQuality("Dailymotion");
			String q = "";
			JSONArray formats = jObj.getJSONArray(keyFormats);
			for (int j = 0; j < formats.length(); j++) {
				if (formats.getString(j).equals("hd720") || formats.getString(j).equals("hd1080")) {
					q = "hd";
					break;
				}
			}
			data.setSummary(q);

			videos.add(data);

			setVideos(videos);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (ToolException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns 0 when the response parses fully and 1 on any download or parse failure. The search
	 * term is URL-encoded as UTF-8, but duration is appended unencoded straight after it, so it
	 * must be empty or an already formed query fragment. The page number and a fixed limit of 20
	 * results per page are passed through.
	 */
	public int searchVideos(String string, int page, String duration) {
		try {
			String d = download("https://api.dailymotion.com/videos?fields="
					+ "created_time,duration%2Cembed_url%2Cid%2Cowner.username%2Cthumbnail_large_url%2Ctitle%2Curl%2Cviews_total%2Cavailable_formats"
					+ "&search="
					+ URLEncoder.encode(string, "utf-8")
					+ duration + "&page="
					+ page + "&limit=20");

			ToastHelper.logInfo("devtag", "response : "
					+ d);

			if (d != null) {
				if(parseVideoList(d)) {
					return 0;
				}
			}
		} catch (org.a.b.c.f e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public ArrayList getVideos() {
		return videos;
	}

	public void setVideos(ArrayList videos) {
		this.videos = videos;
	}

	/**
	 * Reports true whenever a response body arrives, even when parsing then fails; read getVideos
	 * to see what was parsed.
	 */
	public boolean loadVideoList(String url) {
		try {
			String r = download(url);
			if (r != null) {
				parseVideoList(r);
				return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Same contract as loadVideoList, for a response holding one video.
	 */
	public boolean loadVideo(String url) {
		try {
			String r = download(url);
			if (r != null) {
				parseVideo(r);
				return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns null when no body was downloaded; otherwise returns the videos field itself, which
	 * may be empty or only partly filled after a parse error.
	 */
	public ArrayList fetchVideoList(String url) {
		ArrayList channel = null;
		try {
			String r = download(url);
			if (r != null) {
				parseVideoList(r);
				channel = getVideos();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return channel;
	}
}
