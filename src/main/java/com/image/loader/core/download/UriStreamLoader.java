package com.image.loader.core.download;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import com.nostra13.universalimageloader.core.download.ImageDownloader;


/**
 * Chooses how to open a URI from its scheme. String.equals is case-sensitive, so "HTTP" does not
 * match here and goes to openFallback.
 */
public abstract class UriStreamLoader implements ImageDownloader {
	protected static final String SCHEME_FILE = "file";

	protected static final String SCHEME_FTP = "ftp";
	protected static final String SCHEME_HTTP = "http";
	protected static final String SCHEME_HTTPS = "https";

	protected abstract InputStream openStream2(URI uri) throws IOException;

	/** The image loader's entry: the URI the loader was given, opened by open2. */
	public InputStream getStream(String imageUri, Object extra) throws IOException {
		return open2(URI.create(imageUri));
	}

	// Network schemes go to the subclass, file URIs are read directly, anything else to the fallback.
	public InputStream open2(URI uri) throws IOException {
		// A relative URI has a null scheme. It matches nothing below and ends in openFallback.
		String scheme = uri.getScheme();
		if (SCHEME_HTTP.equals(scheme) || SCHEME_HTTPS.equals(scheme) || SCHEME_FTP.equals(scheme)) {
			return openStream2(uri);
		} else if (SCHEME_FILE.equals(scheme)) {
			return openFile(uri);
		}
		return openFallback(uri);
	}

	/**
	 * By default this returns null, so callers of open2 must expect a null stream for unknown
	 * schemes unless a subclass overrides this.
	 */
	protected InputStream openFallback(URI uri) throws IOException {
		return null;
	}

	protected InputStream openFile(URI uri) throws IOException {
		// Only reached for the "file" scheme, so the URI is absolute and toURL can convert it.
		return new BufferedInputStream(uri.toURL().openStream());
	}
}
