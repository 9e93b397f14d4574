package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Handles an element of a build file: onStartChild (also named startChild) gives the handler of a
 * child element. An element that takes no child rejects each one as unexpected, and rejects any
 * text but white space; startElement and endElement are told where the element starts and ends.
 */
public abstract class XmlElementHandler {

	/**
	 * The default rejects every child, reporting the parser's current location.
	 */
	public XmlElementHandler onStartChild(final String uri, final String name, final String qname, final Attributes attrs,
			final ParseContext context) throws SAXParseException {
		throw new SAXParseException("Unexpected element \"" + qname + "\"", context.getLocator());
	}

	/**
	 * startChild only forwards; a handler that takes children overrides onStartChild.
	 */
	public XmlElementHandler startChild(final String uri, final String name, final String qname, final Attributes attrs,
			final ParseContext context) throws SAXParseException {
		return onStartChild(uri, name, qname, attrs, context);
	}

	/** The element starts; a handler that reads it overrides this. */
	public void startElement(final String uri, final String name, final String qname, final Attributes attrs,
			final ParseContext context) throws SAXParseException {
	}

	public void characters(final char[] chars, final int start, final int length, final ParseContext context)
			throws SAXParseException {
		// Trimmed, so white space between elements passes. Each chunk of text is checked as it
		// arrives.
		final String text = new String(chars, start, length).trim();
		if (text.length() > 0) {
			throw new SAXParseException("Unexpected text \"" + text + "\"", context.getLocator());
		}
	}

	/** The element ends; a handler that keeps state for it overrides this. */
	public void endElement(final String uri, final String name, final ParseContext context) throws SAXParseException {
	}
}
