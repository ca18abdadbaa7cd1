package org.a.b.e.a;

import org.a.b.k.i;
import org.apache.http.conn.params.ConnManagerParams;

/** Shrunk name of Apache HttpClient's ConnManagerParams. */
public final class e {
	/** setTimeout */
	public static void a(i params, long timeout) {
		ConnManagerParams.setTimeout(params.params, timeout);
	}
}
