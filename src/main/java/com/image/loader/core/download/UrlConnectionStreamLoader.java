/*
 * Opens the http, https and ftp URIs routed here by UriStreamLoader.open2 using
 * java.net.URLConnection. The connect and read timeouts, in milliseconds, are fixed per instance
 * and applied before the connection is opened.
 */
package com.image.loader.core.download;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;

import com.image.loader.core.stream.WrappedInputStream;

public class UrlConnectionStreamLoader extends UriStreamLoader {
	/**
	 * 5000 ms gives 5 seconds to establish a connection, and 20000 ms gives 20 seconds for each
	 * blocking read; the no-argument constructor uses both.
	 */
	public static final int DEFAULT_CONNECT_TIMEOUT = 5000;
	public static final int DEFAULT_READ_TIMEOUT = 20000;
	private int connectTimeout;
	private int readTimeout;

	public UrlConnectionStreamLoader() {
		this(DEFAULT_CONNECT_TIMEOUT, DEFAULT_READ_TIMEOUT);
	}

	public UrlConnectionStreamLoader(int connectTimeout, int readTimeout) {
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

	@Override
	public InputStream openStream2(URI uri) throws IOException {
		URLConnection conn = uri.toURL().openConnection();
		// These must be set before getInputStream, which is where the connection is actually made.
		// A value of 0 means no timeout, and a negative value makes URLConnection throw
		// IllegalArgumentException.
		conn.setConnectTimeout(this.connectTimeout);
		conn.setReadTimeout(this.readTimeout);
		return new WrappedInputStream(new BufferedInputStream(conn.getInputStream()));
	}
}
