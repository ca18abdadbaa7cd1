package com.data;

/**
 * One cell of the dashboard or of a hub's keyword grid. title is its key (the keyword, feed or
 * user id), thumbnailUrl its kind (recommend, category, keyword, channels, detail or chart),
 * author the title shown, description its thumbnail URL, username the channel's user name, and
 * ageRating its load state (1 to load, 2 loading).
 */
public class VideoItem {
	private String title;
	private String thumbnailUrl;
	private String author;
	private String description;
	private String uploadDate;
	private String viewCount;
	private String duration;
	private String username;
	private int ageRating;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUploadDate() {
		return uploadDate;
	}

	public void setUploadDate(String uploadDate) {
		this.uploadDate = uploadDate;
	}

	public String getViewCount() {
		return viewCount;
	}

	public void setViewCount(String viewCount) {
		this.viewCount = viewCount;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getAgeRating() {
		return ageRating;
	}

	public void setAgeRating(int ageRating) {
		this.ageRating = ageRating;
	}
}
