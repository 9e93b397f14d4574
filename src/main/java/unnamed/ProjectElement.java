package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An element of a build file read by its tag name, before it is known what it makes (the
 * elements DataValue checks the namespaced attributes of): it keeps the elements nested in it, in
 * the order read.
 */
public class ProjectElement extends BaseFileSet {

	private final List<ProjectElement> children = new ArrayList<ProjectElement>();
	private String namespace;
	private String qName;
	private String fullName;
	private boolean merged;

	public ProjectElement(final String tagName) {
		// The tag name is the only state set at construction; the namespace and the names start
		// null.
		setTagName(tagName);
	}

	/** Gives the element its context (the same as setProject). */
	public void bind(final CommandContext context) {
		setProject(context);
	}

	/** The context of the build file the element is read from (the same as setProject). */
	public void setDocumentInfo(final CommandContext context) {
		setProject(context);
	}

	public String getNamespace() {
		return this.namespace;
	}

	public void setNamespace(final String namespace) {
		this.namespace = namespace;
	}

	/** The tag as written, prefix included. */
	public String getQName() {
		return this.qName;
	}

	public void setQName(final String qName) {
		this.qName = qName;
	}

	/** The tag's name in its namespace (NameUtil.qualify). */
	public String getFullName() {
		return this.fullName;
	}

	public void setFullName(final String fullName) {
		this.fullName = fullName;
	}

	/** The same as setTagName. */
	public void setTag(final String tag) {
		setTagName(tag);
	}

	/** The same as getTagName: the name its data value is kept under. */
	public String getNodeId() {
		return getTagName();
	}

	/** Where the element starts in the file (the same as setLocator). */
	public void setLocation(final LocatorWrapper location) {
		setLocator(location);
	}

	/** The scope the element is read in (the same as setScope). */
	public void setContainer(final DataSink container) {
		setScope(container);
	}

	public void addNamedChild(final ProjectElement child) {
		this.children.add(child);
	}

	/** A child read by AntTaskHandler (the same as addNamedChild). */
	public void addChild(final ProjectElement child) {
		addNamedChild(child);
	}

	/**
	 * Takes the preset of another element, once: its attributes where this element's data value
	 * has none (DataValue.merge), and its children before this element's own.
	 */
	public void mergeWith(final ProjectElement preset) {
		// Only the first call merges; later calls, even with another preset, change nothing.
		if (this.merged) {
			return;
		}
		// Attributes are merged only when both elements have a data value; children always are.
		if (getDataValue() != null && preset.getDataValue() != null) {
			getDataValue().merge(preset.getDataValue());
		}
		// Preset children come first: preset [a, b] and own [c] give [a, b, c]. The child objects
		// are shared, not copied.
		final List<ProjectElement> merged = new ArrayList<ProjectElement>(preset.children);
		merged.addAll(this.children);
		this.children.clear();
		this.children.addAll(merged);
		this.merged = true;
	}

	/**
	 * The same element as written: same tag, namespace and qualified name, same attributes and
	 * text, and children that are the same, in the same order.
	 */
	public boolean sameAs(final ProjectElement other) {
		// The classes must match exactly: a subclass instance is never the same as its base.
		if (other == null || other.getClass() != getClass()) {
			return false;
		}
		if (!same(getTagName(), other.getTagName()) || !same(this.namespace, other.namespace) || !same(this.qName, other.qName)) {
			return false;
		}
		final DataValue value = getDataValue();
		final DataValue otherValue = other.getDataValue();
		// Two missing data values match; one missing and one present do not.
		if (value == null || otherValue == null) {
			if (value != otherValue) {
				return false;
			}
		} else if (!value.getAttributes2().equals(otherValue.getAttributes2()) || !value.getCharacters().toString().equals(otherValue.getCharacters().toString())) {
			return false;
		}
		if (this.children.size() != other.children.size()) {
			return false;
		}
		// Children are compared recursively and in order: [a, b] is not the same as [b, a].
		for (int i = 0; i < this.children.size(); i++) {
			if (!this.children.get(i).sameAs(other.children.get(i))) {
				return false;
			}
		}
		return true;
	}

	private static boolean same(final Object a, final Object b) {
		return a == null ? b == null : a.equals(b);
	}

	public List<ProjectElement> getChildren() {
		// A read-only view of the live list: later adds and merges show through it.
		return Collections.unmodifiableList(this.children);
	}
}
