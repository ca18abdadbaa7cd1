/*
 * Serves http, https and ftp URIs, which UriStreamLoader.open2 routes here, through the client
 * passed to the constructor. A request is built from the URI string and executed, and the result
 * of b() is wrapped in org.a.b.g.c, whose getContent() stream is returned.
 */
package com.image.loader.core.download;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.a.b.c.b.d;
import org.a.b.c.j;
import org.a.b.m_2;

public class HttpStreamLoader extends UriStreamLoader {
	private j httpClient;

	public HttpStreamLoader(j httpClient) {
		this.httpClient = httpClient;
	}

	@Override
	protected InputStream openStream2(URI uri) throws IOException {
		d request = new d(uri.toString());
		m_2 httpResponse = this.httpClient.execute(request).b();
		return new org.a.b.g.c(httpResponse).getContent();
	}
}
