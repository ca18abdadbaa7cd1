/*
 * Turns WritableContent into text by having it write itself into a StringBuilder sized from its
 * reported length, or 2048 when unknown. It can also wrap that text in a Reader, and it rethrows
 * write failures as unchecked RuntimeException.
 */
package net.pelsatro;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public final class ContentUtils {
	private ContentUtils() {}
	private static final int DEFAULT_CAPACITY = 2048;
	
	public static Reader asReader(final WritableContent content) {
		return new StringReader( toText( content ) );
	}

	public static String toText(final WritableContent content) {
		final long length = content.length();
		// A length of -1 or less means the length is unknown
		final int initialCapacity =(int)(length <= -1 ? DEFAULT_CAPACITY : length);
		final StringBuilder builder = new StringBuilder(initialCapacity);
		try {
			content.writeTo(builder);
		} catch ( IOException ioe ) {
			throw new RuntimeException(ioe);
		}
		return builder.toString();
	}
}
