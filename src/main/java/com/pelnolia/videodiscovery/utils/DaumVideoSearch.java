package com.pelnolia.videodiscovery.utils;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import android.content.Context;
import android.net.Uri;

import com.data.ContentsDataBox;

/**
 * The Daum video clip search (search engine 11). Each result row holds, as the search list shows
 * it: the source "Daum" with the clip's key, the title as the content id, the clip's link as the
 * title (the row's open-in-browser link), the play time in the thumbnail URL slot, the image in
 * the play time slot, the publisher as the source and the upload time (yyyyMMddHHmmss) as the
 * uploader.
 */
public class DaumVideoSearch {
	private final VimeoClient client;
	private ArrayList<ContentsDataBox> videos = new ArrayList<ContentsDataBox>();
	private int page;

	public DaumVideoSearch(Context context) {
		client = new VimeoClient(context);
	}

	/**
	 * Loads one page (from 1); getPage then gives the next. sort is the search list's order part
	 * ("" or "&orderby=published").
	 */
	public void load(String keyword, int pageIndex, String sort) {
		videos = new ArrayList<ContentsDataBox>();
		page = pageIndex + 1;
		JSONObject answer = new JsonLoader(client).fetchJson("https://apis.daum.net/search/vclip?output=json&result=20&q="
				+ URLEncoder.encode(keyword) + "&pageno=" + pageIndex + sort);
		try {
			JSONArray items = answer.getJSONObject("channel").getJSONArray("item");
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				ContentsDataBox box = new ContentsDataBox();
				box.setContentId(item.getString("title"));
				box.setTitle(item.getString("link"));
				box.setEmbedUrl(Uri.parse(item.getString("link")).getLastPathSegment());
				box.setQuality("Daum");
				box.setThumbnailUrl(VideoUtils.formatDuration(item.getString("playtime")));
				box.setPlayTime(item.getString("thumbnail"));
				box.setSourceUrl(item.getString("cp_name"));
				box.setUploader(item.getString("pubDate"));
				box.setViewCount(VideoUtils.formatCount(item.getString("view_count")));
				videos.add(box);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ArrayList<ContentsDataBox> getVideos() {
		return videos;
	}

	public int getPage() {
		return page;
	}
}
