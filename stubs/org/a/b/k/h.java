package org.a.b.k;

import org.apache.http.params.HttpConnectionParams;

/** Shrunk name of Apache HttpClient's HttpConnectionParams. */
public final class h {
	/** setConnectionTimeout */
	public static void d(i params, int timeout) {
		HttpConnectionParams.setConnectionTimeout(params.params, timeout);
	}

	/** setSoTimeout */
	public static void a(i params, int timeout) {
		HttpConnectionParams.setSoTimeout(params.params, timeout);
	}
}
