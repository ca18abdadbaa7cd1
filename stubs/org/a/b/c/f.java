package org.a.b.c;

import org.apache.http.client.ClientProtocolException;

/** Shrunk name of Apache HttpClient's ClientProtocolException. */
public class f extends ClientProtocolException {
	public f(Throwable cause) {
		super(cause);
	}
}
