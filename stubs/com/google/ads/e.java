package com.google.ads;

/** Stand-in for the AdMob SDK's AdRequest.ErrorCode. */
public enum e {
	NO_FILL, NETWORK_ERROR, INVALID_REQUEST, INTERNAL_ERROR
}
