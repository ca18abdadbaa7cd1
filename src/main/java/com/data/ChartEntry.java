package com.data;

/** One place of a music chart: its rank, the song's title and the artist. */
public class ChartEntry {
	private final String count;
	private final String title;
	private final String url;

	public ChartEntry(String count, String title, String url) {
		this.count = count;
		this.title = title;
		this.url = url;
	}

	/** the rank, which keys the entry */
	public String getCount() {
		return count;
	}

	public String getTitle() {
		return title;
	}

	/** the artist, searched for together with the title */
	public String getUrl() {
		return url;
	}
}
