package org.a.b;

import org.apache.http.HttpResponse;

/** Shrunk name of Apache HttpClient's HttpResponse. */
public class w {
	private final HttpResponse response;

	public w(HttpResponse response) {
		this.response = response;
	}

	/** getStatusLine, whose b() is the status code */
	public Status a() {
		return new Status();
	}

	/** getEntity */
	public m_2 b() {
		return response.getEntity() == null ? null : new m_2(response.getEntity());
	}

	public class Status {
		/** getStatusCode */
		public int b() {
			return response.getStatusLine().getStatusCode();
		}
	}
}
