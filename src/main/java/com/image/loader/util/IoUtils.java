/*
 * Copies one stream into another in 8192-byte chunks until the input ends, without closing or
 * flushing either stream.
 */
package com.image.loader.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {
	private static final int BUFFER_SIZE = 8192;

	private IoUtils() {
	}

	public static void copy(InputStream is, OutputStream os) throws IOException {
		byte[] bytes = new byte[BUFFER_SIZE];
		while (true) {
			int count = is.read(bytes, 0, BUFFER_SIZE);
			// Only -1 ends the loop. A 100-byte input, for example, gives one write of 100 bytes
			// and then returns.
			if (count == -1) {
				return;
			}
			os.write(bytes, 0, count);
		}
	}
}
