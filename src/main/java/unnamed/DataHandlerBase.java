package unnamed;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The SAX handler of an element of a build file: made when the element starts, it takes the
 * parser's events until the element ends, then gives them back to the handler of the enclosing
 * element. An element that takes no child or text rejects them as unexpected.
 */
@SuppressWarnings("deprecation")
abstract class DataHandlerBase extends org.xml.sax.HandlerBase {

	protected final BuildParseState parser;
	protected final DocumentHandler parentHandler;

	protected DataHandlerBase(final BuildParseState parser, final DocumentHandler parentHandler) {
		this.parser = parser;
		this.parentHandler = parentHandler;
		// Takes over the parser's events at once, before the subclass constructor finishes.
		parser.setDocumentHandler(this);
	}

	@Override
	public void setDocumentLocator(final Locator locator) {
		// Stored on the shared parse state, so every handler's errors report the current position.
		this.parser.locator = locator;
	}

	@Override
	public void startElement(final String name, final AttributeList attributes) throws SAXParseException {
		throw new SAXParseException("Unexpected element \"" + name + "\"", this.parser.locator);
	}

	/** White space is let through; any other text is unexpected. */
	@Override
	public void characters(final char[] chars, final int start, final int length) throws SAXParseException {
		final String text = new String(chars, start, length).trim();
		if (text.length() > 0) {
			throw new SAXParseException("Unexpected text \"" + text + "\"", this.parser.locator);
		}
	}

	@Override
	public void endElement(final String name) throws SAXException {
		// Hands the events back to the enclosing handler; an override must still call this, or the
		// parent never takes them back.
		this.parser.setDocumentHandler(this.parentHandler);
	}
}
