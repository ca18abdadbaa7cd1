package com.data;

/** One of the user's playlists. */
public class PlaylistItem {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
