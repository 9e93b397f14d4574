package unnamed;

import org.xml.sax.Attributes;

/**
 * The handler of elements whose reading is left to another handler (AntTaskHandler's children):
 * it takes their start, text and end and does nothing with them.
 */
public final class NoopTaskHandler extends XmlElementHandler {
	/**
	 * Shared: it keeps no state between elements.
	 */
	public static final NoopTaskHandler INSTANCE = new NoopTaskHandler();

	private NoopTaskHandler() {
	}

	@Override
	public void characters(final char[] chars, final int start, final int length, final ParseContext context) {
		// the text is read by the handler the element belongs to
	}

	@Override
	public XmlElementHandler startChild(final String uri, final String name, final String qname, final Attributes attrs, final ParseContext context) {
		// Returning itself makes every nested element, at any depth, go to this same handler, so
		// the whole subtree is ignored.
		return this;
	}
}
