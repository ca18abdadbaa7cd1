package com.pelnolia.videodiscovery.utils;

import android.app.Activity;

/**
 * Activity 관련 유틸리티
 */
public class ActivityUtils {
	
	/**
	 * 현재 아무 작업도 하지 않음.
	 */
	public static void prepareActivity(Activity activity) {
	}
	
	/**
	 * 항상 false를 반환.
	 */
	public static boolean isEnabled() {
		// Fixed at false; nothing here can change it.
		return false;
	}
		
	
	/**
	 * 현재 아무 작업도 하지 않음.
	 */
	public static void finishActivity(Activity activity) {
	}
}
