package org.a.b.h.b;

import java.io.IOException;

import org.a.b.c.j;
import org.a.b.k.i;
import org.a.b.w;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.impl.client.DefaultHttpClient;

/** Shrunk name of Apache HttpClient's DefaultHttpClient. */
public class q implements j {
	private final DefaultHttpClient client = new DefaultHttpClient();

	public i getParams() {
		return new i(client.getParams());
	}

	public w execute(org.a.b.c.b.d request) throws IOException {
		try {
			return new w(client.execute(request.request));
		} catch (ClientProtocolException e) {
			throw new org.a.b.c.f(e);
		}
	}
}
