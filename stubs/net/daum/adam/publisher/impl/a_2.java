package net.daum.adam.publisher.impl;

/** Stand-in for the Daum ad SDK's AdError. */
public enum a_2 {
	NO_AD
}
