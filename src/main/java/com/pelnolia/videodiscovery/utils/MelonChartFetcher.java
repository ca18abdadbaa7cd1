package com.pelnolia.videodiscovery.utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

import com.cysanix.openplatform.android.sdk.common.ApiRequest;
import com.data.ChartData;
import com.data.ChartEntry;

/**
 * The chart screen's chart loader, through the chart platform SDK's request with the keys the
 * screen set (a_2's app key and m's client id). getPageSize asks the platform for the chart's
 * first page of melonPageSizeMax rows: it gives the page as read, or that page size when
 * nothing came back, which the chart screen reads as "nothing loaded". loadChart reads the rows
 * of a page.
 */
public class MelonChartFetcher {
	private static final String CHART_URL = "https://apis.cysanix.com/melon/charts/realtime";
	private String page;

	public String getPageSize() {
		if (page == null || page.equals(ChartData.melonPageSizeMax)) {
			page = fetchPage();
		}
		return page;
	}

	private String fetchPage() {
		ApiRequest request = new ApiRequest();
		request.setUrl(CHART_URL);
		request.getParams().put("count", ChartData.melonPageSizeMax);
		request.getParams().put("page", "1");
		try {
			StringBuilder url = new StringBuilder(request.getUrl()).append('?');
			for (Object entry : request.getParams().entrySet()) {
				Map.Entry param = (Map.Entry) entry;
				url.append(param.getKey()).append('=').append(URLEncoder.encode(param.getValue().toString(), "UTF-8"))
						.append('&');
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
			connection.setRequestMethod(request.getMethod().name());
			connection.setRequestProperty("appKey", com.cysanix.openplatform.android.sdk.a.a_2.appKey);
			connection.setRequestProperty("clientId", com.cysanix.openplatform.android.sdk.b.m.e);
			connection.setConnectTimeout(10 * 1000);
			connection.setReadTimeout(10 * 1000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return ChartData.melonPageSizeMax;
			}
			InputStream in = connection.getInputStream();
			try {
				return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return ChartData.melonPageSizeMax;
		}
	}

	/** The page's songs in chart order: rank, title and artist. */
	public ArrayList<ChartEntry> loadChart(String page) {
		ArrayList<ChartEntry> entries = new ArrayList<ChartEntry>();
		try {
			JSONArray songs = new JSONObject(page).getJSONObject("chart").getJSONArray("songs");
			for (int i = 0; i < songs.length(); i++) {
				JSONObject song = songs.getJSONObject(i);
				entries.add(new ChartEntry(song.getString("rank"), song.getString("title"), song.getString("artist")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entries;
	}
}
