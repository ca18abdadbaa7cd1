package com.data;

/** What a download needs to know of its video: the site, the id, the page and the quality. */
public class VideoInfo {
	private final String site;
	private final String videoId;
	private final String embedUrl;
	private final String quality;
	private final String label;
	private boolean running;

	/** running: true when the download starts over, deleting what was saved before. */
	public VideoInfo(String site, String videoId, String embedUrl, String quality, String label, boolean running) {
		this.site = site;
		this.videoId = videoId;
		this.embedUrl = embedUrl;
		this.quality = quality;
		this.label = label;
		this.running = running;
	}

	public String getSite() {
		return site;
	}

	public String getVideoId() {
		return videoId;
	}

	public String getEmbedUrl() {
		return embedUrl;
	}

	public String getQuality() {
		return quality;
	}

	public String getLabel() {
		return label;
	}

	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}
}
