package com.image.loader.core.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A network stream for image decoding: skip goes on until it has skipped all it was asked to or
 * the stream ends, since a network stream may skip fewer bytes than asked before they arrive.
 */
public class WrappedInputStream extends FilterInputStream {
	public WrappedInputStream(InputStream in) {
		super(in);
	}

	@Override
	public long skip(long n) throws IOException {
		long skipped = 0;
		while (skipped < n) {
			long step = in.skip(n - skipped);
			if (step == 0) {
				if (read() < 0) {
					break;
				}
				step = 1;
			}
			skipped += step;
		}
		return skipped;
	}
}
