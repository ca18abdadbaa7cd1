package com.pelnolia.videodiscovery.utils;

import java.util.ArrayList;

import com.data.ChartData;
import com.data.ChartEntry;

/**
 * The chart screen's chart loader. It asks for the chart's largest page; the chart's rows come
 * through the chart platform SDK, whose request client is not among the app's files, so a load
 * with any other page size finds no rows.
 */
public class MelonChartFetcher {
	private final String pageSize = ChartData.melonPageSizeMax;

	public String getPageSize() {
		return pageSize;
	}

	public ArrayList<ChartEntry> loadChart(String size) {
		return new ArrayList<ChartEntry>();
	}
}
