package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Handles an element of a build file: onStartChild gives the handler of a child element. An
 * element that takes no child rejects each one as unexpected.
 */
public abstract class XmlElementHandler {

	public XmlElementHandler onStartChild(final String uri, final String name, final String qname, final Attributes attrs,
			final ParseContext context) throws SAXParseException {
		throw new SAXParseException("Unexpected element \"" + qname + "\"", context.getLocator());
	}
}
