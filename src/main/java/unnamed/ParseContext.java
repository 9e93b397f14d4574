package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;

/**
 * Where the parsing of a build file stands (XmlProjectHandler, AntTaskHandler): the locator of the
 * position read, the context the file is read into (its document information), the scope that
 * takes the top-level elements, the data values of the elements open (innermost on top) and the
 * namespace prefixes in force.
 */
public class ParseContext {
	private Locator locator;
	private CommandContext documentInfo;
	private DataSink currentContainer;
	/**
	 * ArrayDeque refuses null, so push(null) throws. peek on an empty stack gives null, and pop on
	 * it throws.
	 */
	private final Deque<DataValue> elements = new ArrayDeque<DataValue>();
	/**
	 * Each prefix keeps a stack of uris, so a nested rebinding hides the outer one until it ends.
	 */
	private final Map<String, Deque<String>> prefixes = new HashMap<String, Deque<String>>();

	public Locator getLocator() {
		return this.locator;
	}

	public void setLocator(final Locator locator) {
		this.locator = locator;
	}

	/** The context the build file is read into. */
	public CommandContext getDocumentInfo() {
		return this.documentInfo;
	}

	public void setDocumentInfo(final CommandContext documentInfo) {
		this.documentInfo = documentInfo;
	}

	/** The scope the elements read now belong to; top-level elements are added to it. */
	public DataSink getCurrentContainer() {
		return this.currentContainer;
	}

	public void setCurrentContainer(final DataSink currentContainer) {
		this.currentContainer = currentContainer;
	}

	/** The data value of the innermost element open; null outside every element. */
	public DataValue currentElement() {
		return this.elements.peek();
	}

	/** An element opens: its data value takes the text and children read until it ends. */
	public void push(final DataValue element) {
		this.elements.push(element);
	}

	/** The innermost element ends. */
	public void endCurrent() {
		// Each end must match a push. An extra end throws NoSuchElementException.
		this.elements.pop();
	}

	/** An element with an id attribute is referenced in the context under that id. */
	public void prepare(final Object element, final Attributes attributes) {
		final String id = attributes.getValue("id");
		// Nothing is referenced when the id attribute is missing or the document info is not yet
		// set.
		if (id != null && this.documentInfo != null) {
			this.documentInfo.addReference(id, element);
		}
	}

	/** The prefix is bound to the uri until endPrefixMapping. */
	public void startPrefixMapping(final String prefix, final String uri) {
		Deque<String> uris = this.prefixes.get(prefix);
		if (uris == null) {
			uris = new ArrayDeque<String>();
			this.prefixes.put(prefix, uris);
		}
		// The newest binding goes on top and is the one resolvePrefix returns.
		uris.push(uri);
	}

	public void endPrefixMapping(final String prefix) {
		final Deque<String> uris = this.prefixes.get(prefix);
		// An end for a prefix never started, or already ended, is ignored.
		if (uris != null && !uris.isEmpty()) {
			uris.pop();
		}
	}

	/** The uri the prefix is bound to; null when it is bound to none. */
	public String resolvePrefix(final String prefix) {
		final Deque<String> uris = this.prefixes.get(prefix);
		// A prefix whose bindings have all ended keeps an empty stack, and peek then gives null.
		return uris == null ? null : uris.peek();
	}
}
