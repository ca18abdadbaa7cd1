package net.pelsatro;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import net.htmlparser.jericho.Element;
import net.htmlparser.jericho.Source;

/** Shrunk name of the Jericho HTML parser's Source: hands each call on to it. */
public class cg {
	private final Source source;

	public cg(Reader reader) throws IOException {
		source = new Source(reader);
	}

	/** fullSequentialParse */
	public void j() {
		source.fullSequentialParse();
	}

	/** getAllElements: a list of {@link s} */
	public List f(String name) {
		List elements = new ArrayList();
		for (Element element : source.getAllElements(name)) {
			elements.add(new s(element));
		}
		return elements;
	}
}
