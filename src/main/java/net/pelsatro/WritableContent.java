/*
 * Content that writes itself to a Writer or Appendable and reports its length; ContentUtils treats
 * -1 or less as unknown.
 */
package net.pelsatro;

import java.io.IOException;
import java.io.Writer;

public interface WritableContent {
	void writeTo(Writer writer) throws IOException;
	void writeTo( Appendable appendable ) throws IOException;
	long length();
	@Override
	String toString();
}
