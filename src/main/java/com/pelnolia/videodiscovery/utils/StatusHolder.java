package com.pelnolia.videodiscovery.utils;

/** A stored download or cache status: whether a row exists for the video, and its status text. */
public class StatusHolder {
	public boolean enabled;
	public String message;
}
