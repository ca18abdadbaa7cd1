package net.pelsatro;

import net.htmlparser.jericho.Element;
import net.htmlparser.jericho.Segment;

/** Shrunk name of the Jericho HTML parser's Element. */
public class s {
	private final Element element;

	s(Element element) {
		this.element = element;
	}

	/** getContent */
	public Segment d() {
		return element.getContent();
	}
}
