package com.pelnolia.videodiscovery.utils;

import java.util.ArrayList;

import com.data.ChartData;
import com.data.ChartEntry;

/**
 * The chart screen's chart loader. The chart's rows come through the chart platform SDK, whose
 * request client is not among the app's files: the fetcher reports one of the page sizes, which
 * the chart screen reads as "nothing loaded" (it shows its network error), and a load finds no
 * rows.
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
