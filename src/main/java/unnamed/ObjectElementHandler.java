/*
 * SAX handler for an element whose parent is an object target. It creates the child object,
 * applies the element's attributes to it, and records a DataValue carrying the child's text and
 * attributes in the parent sink. Nested elements each get a new handler: a ChildElementHandler
 * when the child is a NodeContainer, otherwise another ObjectElementHandler. In this way handlers
 * recurse down the element tree. beginElement must run before characters or startElement, because
 * both use the child and textHandler it sets.
 */
package unnamed;

import java.util.Locale;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXParseException;

class ObjectElementHandler extends DataHandlerBase {
	private Object target;
	private Object child;
	private DataValue parentSink;
	private DataValue textHandler;
	private DataSink context;

	public ObjectElementHandler(final BuildParseState xmlContext, final DocumentHandler owner, final Object target, final DataValue parentSink, final DataSink context) {
		super(xmlContext, owner);
		this.textHandler = null;
		// Unwrapping lets introspection below work on the wrapped object's class rather than the
		// wrapper's.
		if (target instanceof ValueWrapper) {
			this.target = ((ValueWrapper) target).unwrap();
		} else {
			this.target = target;
		}
		this.parentSink = parentSink;
		this.context = context;
	}

	public void beginElement(final String name, final AttributeList attributes) throws SAXParseException {
		final Class targetClass = this.target.getClass();
		final Introspector factory = Introspector.forClass(this.parser.registry, targetClass);
		try {
			// Locale.ENGLISH keeps lower-casing independent of the default locale; under a Turkish
			// default, "TITLE" would not become "title".
			final String lowerName = name.toLowerCase(Locale.ENGLISH);
			// A ProjectElement target gets a new named child bound to the registry and added to
			// it, instead of one created by introspection.
			if (this.target instanceof ProjectElement) {
				final ProjectElement namedElement = new ProjectElement(lowerName);
				namedElement.bind(this.parser.registry);
				((ProjectElement) this.target).addNamedChild(namedElement);
				this.child = namedElement;
			} else {
				this.child = factory.createChild(this.parser.registry, this.target, lowerName);
			}
			BuildParseState.applyAttributes(this.parser, this.child, attributes);
			this.textHandler = new DataValue(this.child, name);
			this.textHandler.setAttributes(attributes);
			this.parentSink.addValue(this.textHandler);
		} catch (CommandException e) {
			throw new SAXParseException(e.getMessage(), this.parser.locator, e);
		}
	}

	@Override
	public void characters(final char[] array, final int start, final int length) {
		this.textHandler.appendCharacters(array, start, length);
	}

	@Override
	public void startElement(final String name, final AttributeList attributes) throws SAXParseException {
		if (this.child instanceof NodeContainer) {
			new ChildElementHandler(this.parser, this, (NodeContainer) this.child, this.textHandler, this.context).openElement(name, attributes);
		} else {
			new ObjectElementHandler(this.parser, this, this.child, this.textHandler, this.context).beginElement(name, attributes);
		}
	}
}
