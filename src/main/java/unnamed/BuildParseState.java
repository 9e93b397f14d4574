package unnamed;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.Locator;
import org.xml.sax.Parser;

/**
 * Where the reading of a build file through a SAX parser stands (the handlers of DataHandlerBase
 * share it): the context the elements are made in and given to (elementBuilder and registry are
 * the same context), the locator of the position read, and the parser whose document handler is
 * the handler of the element being read.
 */
public class BuildParseState {

	/** The context that makes the elements by name (lookup, lookupType). */
	final CommandContext elementBuilder;
	/** The context the elements made are given to (the same context as elementBuilder). */
	final CommandContext registry;
	/** The position read, given by the parser (DataHandlerBase.setDocumentLocator). */
	Locator locator;
	private final Parser xmlParser;

	public BuildParseState(final CommandContext context, final Parser xmlParser) {
		// Both fields hold the one context given, so registering through registry and making
		// through elementBuilder act on the same context.
		this.elementBuilder = context;
		this.registry = context;
		this.xmlParser = xmlParser;
	}

	/** The handler that gets the parser's next events. */
	void setDocumentHandler(final DocumentHandler handler) {
		this.xmlParser.setDocumentHandler(handler);
	}

	/** The attributes every element takes: see applyAttributes. */
	void parseCommon(final BaseFileSet node, final AttributeList attributes) {
		applyAttributes(this, node, attributes);
	}

	/**
	 * An element with an id attribute is referenced in the context under that id; its other
	 * attributes are set later, through its DataValue.
	 */
	static void applyAttributes(final BuildParseState parser, final Object element, final AttributeList attributes) {
		// Without an id nothing is registered; a repeated id goes to addReference as it is. Other
		// attributes are not read here.
		final String id = attributes.getValue("id");
		if (id != null) {
			parser.registry.addReference(id, element);
		}
	}
}
