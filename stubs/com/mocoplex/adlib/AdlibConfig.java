package com.mocoplex.adlib;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the ad mediation SDK's settings: the sub-view class bound to each ad platform. */
public class AdlibConfig {
	private static final AdlibConfig INSTANCE = new AdlibConfig();
	final Map<String, String> platforms = new LinkedHashMap<String, String>();
	String key;

	public static AdlibConfig getInstance() {
		return INSTANCE;
	}

	public void bindPlatform(String platform, String viewClassName) {
		platforms.put(platform, viewClassName);
	}

	public void setAdlibKey(String key) {
		this.key = key;
	}
}
