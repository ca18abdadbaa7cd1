package com.c.a;

/** Stand-in for the Facebook SDK's FacebookError. */
public class m extends RuntimeException {
	public m(String message) {
		super(message);
	}
}
