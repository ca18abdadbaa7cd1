package org.a.b.c.b;

import org.apache.http.client.methods.HttpGet;

/** Shrunk name of Apache HttpClient's HttpGet. */
public class d {
	public final HttpGet request;

	public d(String uri) {
		request = new HttpGet(uri);
	}

	/** addHeader */
	public void a(String name, String value) {
		request.addHeader(name, value);
	}
}
