package com.data;

/** One of the user's playlists, or one of the account's playlists that the playlist dialog lists. */
public class PlaylistItem {
	private String name;
	private String extra;
	private String value;
	private String id;
	private boolean selected;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
