package com.c.a;

/** Stand-in for the Facebook SDK's DialogError. */
public class e extends Throwable {
	public e(String message) {
		super(message);
	}
}
