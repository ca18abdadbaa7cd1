package org.a.b.k;

import org.apache.http.params.HttpParams;

/** Shrunk name of Apache HttpClient's HttpParams. */
public class i {
	public final HttpParams params;

	public i(HttpParams params) {
		this.params = params;
	}
}
