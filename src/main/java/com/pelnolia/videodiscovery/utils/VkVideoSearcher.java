package com.pelnolia.videodiscovery.utils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import android.content.Context;

import com.data.ContentsDataBox;

/**
 * The VK video search (search engine 14), with the token the account screen stored. Its rows are
 * filled as DaumVideoSearch fills them: the source "Vk" with the video's id, title as content id,
 * the player link as title, play time, image, owner and upload time (yyyyMMddHHmmss, UTC).
 */
public class VkVideoSearcher {
	private final Context context;
	private final VimeoClient client;
	private ArrayList<ContentsDataBox> videos = new ArrayList<ContentsDataBox>();

	public VkVideoSearcher(Context context) {
		this.context = context;
		client = new VimeoClient(context);
	}

	/** Loads one page of 20 (from 1); sort is the search list's order part ("&sort=0", newest first). */
	public void load(String keyword, int pageIndex, String sort, int page) {
		videos = new ArrayList<ContentsDataBox>();
		String token = context.getSharedPreferences("pref_account", Context.MODE_PRIVATE)
				.getString("vk_accesstoken", "");
		JSONObject answer = new JsonLoader(client).fetchJson("https://api.vk.com/method/video.search?count=20&q="
				+ URLEncoder.encode(keyword) + sort + "&offset=" + (page - 1) * 20 + "&access_token=" + token);
		SimpleDateFormat stored = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
		stored.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
			JSONArray items = answer.getJSONArray("response");
			// The first element is the total count.
			for (int i = 1; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				ContentsDataBox box = new ContentsDataBox();
				box.setContentId(item.getString("title"));
				box.setTitle(item.getString("player"));
				box.setEmbedUrl(item.getString("id"));
				box.setQuality("Vk");
				box.setThumbnailUrl(VideoUtils.formatDuration(item.getString("duration")));
				box.setPlayTime(item.getString("image"));
				box.setSourceUrl(item.getString("owner_id"));
				box.setUploader(stored.format(new Date(item.getLong("date") * 1000L)));
				videos.add(box);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ArrayList<ContentsDataBox> getVideos() {
		return videos;
	}
}
