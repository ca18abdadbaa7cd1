package org.a.b.c;

import java.io.IOException;

import org.a.b.k.i;
import org.a.b.w;

/** Shrunk name of Apache HttpClient's HttpClient. */
public interface j {
	i getParams();

	w execute(org.a.b.c.b.d request) throws IOException;
}
