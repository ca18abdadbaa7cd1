package com.pelnolia.videodiscovery.download;

/** One YouTube stream format, known by its itag; two are equal when their itags are. */
public class VideoId {
	private final int itag;

	/** From an fmt_list entry such as "22/1280x720/9/0/115": the itag is its first part. */
	public VideoId(String fmtListEntry) {
		this(Integer.parseInt(fmtListEntry.split("/")[0]));
	}

	public VideoId(int itag) {
		this.itag = itag;
	}

	public int getItag() {
		return itag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof VideoId && ((VideoId) o).itag == itag;
	}

	@Override
	public int hashCode() {
		return itag;
	}
}
