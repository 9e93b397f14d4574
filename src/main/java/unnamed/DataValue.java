/*
 * Wraps an element object with the XML tag, attributes, child nodes and character text read for
 * it, and later pushes that data into the element. Attributes are kept in insertion order, except
 * that a refid attribute is moved to the front and ant-type is kept apart in its own field.
 * applyConfiguration evaluates each attribute, sets it on the element through an Introspector,
 * adds the text and registers the id as a reference. It then marks itself configured so later
 * calls do nothing until setElement or reconfigure clears the flag. checkNamespaceAttributes uses
 * the colon-containing attribute names to decide whether the element is enabled, and merge fills
 * gaps from a referenced node.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.AttributeList;
import org.xml.sax.helpers.AttributeListImpl;

/**
 * Represents an object defined by XML.
 */
public class DataValue implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * One shared instance, returned by getAttributes2 whenever no attribute has been set, instead
	 * of the fresh copy returned otherwise.
	 */
	private static final Hashtable<String, Object> EMPTY_ATTRIBUTES = new Hashtable<String, Object>(0);

	//~ Instance fields ********************************************************************************************************
	public DataValue(Object element, String tag) {
		setElement(element);
		setTag(tag);

		// A BaseFileSet element gets a link back to the node that holds it.
		if (element instanceof BaseFileSet) {
			((BaseFileSet) element).setDataValue(this);
		}
	}

	private String tag = null;
	private List<DataValue> children = null;
	/**
	 * Transient fields are not serialized, so after deserialization element and attributeList are
	 * null and hasNamespacedAttributes is false.
	 */
	private transient Object element = null;
	private transient AttributeList attributeList;
	private transient boolean hasNamespacedAttributes = false;
	/**
	 * Null until the first setAttribute call; the iteration order of this map is the order in
	 * which applyConfiguration sets attributes.
	 */
	private LinkedHashMap<String, Object> attributes = null;
	private StringBuffer characters = null;
	/**
	 * Guards applyConfiguration against running twice; setElement and reconfigure reset it.
	 */
	private boolean configured = false;
	private String antType = null;
	private String id = null;

	//~ Methods ****************************************************************************************************************
	public synchronized void setElement(Object anElement) {
		element = anElement;
		// A newly set element has not received any attributes yet, so the next configure has to
		// run again.
		configured = false;
	}
	
	public boolean checkNamespaceAttributes(ProjectElement aNamedElement) {
		// Only setAttribute(String, String) raises this flag, so names stored through the Object
		// overload alone are not checked here.
		if (!hasNamespacedAttributes) {
			return true;
		}
		
		Project aProject = Project.getInstance(aNamedElement.getProject());
		Introspector anIntrospector = Introspector.getHelper(aNamedElement.getProject(), NoOpEventListener.class);
		
		for (int i = 0; i < attributes.keySet().size(); i++) {
			String anAttribute = (String) attributes.keySet().toArray()[i];
			// Only names containing a colon are checked, and only when the project has definitions
			// for the component derived from the URI.
			if (anAttribute.indexOf(':') != -1) {
				String aCheckedAttribute = stripNamespace(anAttribute);
				if (aProject.getDefinitions(ConfigurationHelper.uriToComponentName(ConfigurationHelper.extractUri(aCheckedAttribute))) != null) {
					String value = (String) attributes.get(anAttribute);
					Event4 commandInfos = null;
					try {
						commandInfos = (Event4) anIntrospector.createElement(aNamedElement.getProject(), new NoOpEventListener(), aCheckedAttribute);
					} catch (CommandException e) {
						// Any failure to create the checker is reported as an unsupported
						// attribute.
						throw new CommandException("Unsupported attribute " + aCheckedAttribute);
					}
					
					if (commandInfos != null) {
						// Properties in the value are expanded before the check, and the first
						// checker that answers false makes the whole result false.
						if (!commandInfos.isEnabled(aNamedElement, aNamedElement.getProject().replaceProperties(value))) {
							return false;
						}
					}
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Removes the segment between the last two colons and keeps the final colon, e.g. "a:b:c"
	 * gives first 3 and last 1, so "a" + ":c" = "a:c".
	 */
	private String stripNamespace(String aString) {
		int first = aString.lastIndexOf(':');
		int last = aString.lastIndexOf(':', first - 1);

		return aString.substring(0, last) + aString.substring(first);
	}

	synchronized void notifyListener(Listener l) {
	}

	public synchronized Object getElement() {
		return this.element;
	}

	public synchronized String getId() {
		return this.id;
	}

	public synchronized String getAntType() {
		return antType;
	}

	public synchronized void setAntType(String antType) {
		this.antType = antType;
	}

	public synchronized void setAttributeList(AttributeList attributeList) {
		// Keeps its own copy of the list, then feeds each pair through the String overload so
		// namespaced names raise the flag.
		this.attributeList = new AttributeListImpl(attributeList);
		for (int count = 0; count < attributeList.getLength(); count++) {
			setAttribute(attributeList.getName(count), attributeList.getValue(count));
		}
	}

	public synchronized void setAttribute(String name, String value) {
		if (name.indexOf(':') != -1) {
			hasNamespacedAttributes = true;
		}
		setAttribute(name, (Object) value);
	}

	public synchronized void setAttribute(String name, Object obj) {
		// The name is matched in any case and goes into antType, never into the attributes map.
		if (name.equalsIgnoreCase("ant-type")) {
			this.antType = obj == null ? null : obj.toString();
		} else {
			if (this.attributes == null) {
				this.attributes = new LinkedHashMap<String, Object>();
			}

			// Rebuilds the map with refid first, e.g. {a, b} becomes {refid, a, b}, so
			// applyConfiguration sets refid before the others.
			if (name.equalsIgnoreCase("refid") && !attributes.isEmpty()) {
				LinkedHashMap<String, Object> reorderedAttributes = new LinkedHashMap<String, Object>();
				reorderedAttributes.put(name, obj);
				reorderedAttributes.putAll(attributes);
				attributes = reorderedAttributes;
			} else {
				this.attributes.put(name, obj);
			}

			// Only the exact lowercase name "id" is recorded; applyConfiguration registers the
			// element under it.
			if (name.equals("id")) {
				this.id = (obj == null ? null : obj.toString());
			}
		}
	}

	public synchronized void removeAttribute(String name) {
		attributes.remove(name);
	}

	/**
	 * Returns a copy of the attribute table of the current data value,
	 * or an empty table if no attribute has been set.
	 * 
	 * @return a copy of the attribute hash table
	 */
	public synchronized Hashtable<String, Object> getAttributes2() {
		return attributes == null ? EMPTY_ATTRIBUTES : new Hashtable<String, Object>(attributes);
	}

	public synchronized AttributeList getAttributeList() {
		return attributeList;
	}

	public synchronized void addChild(DataValue child) {
		// The list is created on the first child and keeps the order of the addChild calls.
		children = children == null ? new ArrayList<DataValue>() : children;
		children.add(child);
	}

	synchronized DataValue getChild(int index) {
		return children.get(index);
	}

	public synchronized Enumeration<DataValue> getChildren() {
		return children == null ? new EmptyEnumeration<DataValue>() : Collections.enumeration(children);
	}

	public synchronized void addText(String str) {
		// Empty input is ignored, so characters stays null and no text is applied during
		// configuration.
		if (str.length() == 0) {
			return;
		}
		characters = characters == null ? new StringBuffer(str) : characters.append(str);
	}

	public synchronized void addCharacters(char[] ch, int start, int length) {
		if (length == 0) {
			return;
		}
		StringBuffer sb = characters == null ? new StringBuffer(length) : characters;
		characters = sb.append(ch, start, length);
	}

	public synchronized StringBuffer getCharacters() {
		// With no text stored, the caller gets a fresh empty buffer, and appending to it does not
		// store anything in this node.
		return characters == null ? new StringBuffer(0) : characters;
	}

	public synchronized void setTag(String tag) {
		this.tag = tag;
	}

	public synchronized String getTag() {
		return tag;
	}

	public void configure(CommandContext context) {
		applyConfiguration(context, true);
	}

	public synchronized void applyConfiguration(CommandContext context, boolean applyChildSubExprs) {
		if (configured) {
			return;
		}

		// A TypedHolder is unwrapped for attribute setting, but the text and the id reference
		// below still go to the wrapper itself.
		Object currentElement = element instanceof TypedHolder ? ((TypedHolder) element).getValue() : element;
		Introspector anIntrospector = Introspector.getHelper(context, currentElement.getClass());

		if (attributes != null) {
			Iterator<Map.Entry<String, Object>> iter = attributes.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, Object> entry = iter.next();
				String name = entry.getKey();
				Object value = entry.getValue();

				// Evaluator values are evaluated; every other value is turned into a string and
				// has its properties expanded.
				if (value instanceof Evaluator) {
					value = ((Evaluator) value).eval();
				} else {
					value = ContextProperties.getInstance(context).parseProperties(value.toString());
				}

				// For a macro element, the first attribute definition whose name matches decides
				// whether the expanded value stays or the raw one is restored.
				if (currentElement instanceof MacroElement) {
					MacroElement container = (MacroElement) currentElement;
					Iterator<MacroAttribute> attributes = container.getDefinition().getAttributes().iterator();
					while (attributes.hasNext()) {
						MacroAttribute a = attributes.next();
						if (a.getName().equals(name)) {
							// attributes that are not expanded keep their raw value
							if (!a.isExpandable()) {
								value = entry.getValue();
							}
							break;
						}
					}
				}

				// Failures on "id" are swallowed because the id is registered separately below;
				// for any other name, an unsupported attribute is rethrown as is when the tag is
				// null, or reworded with the tag.
				try {
					anIntrospector.setAttribute(context, currentElement, name, value);
				} catch (UnsupportedAttributeException fk) {
					if (!name.equals("id")) {
						if (getTag() == null) {
							throw fk;
						} else {
							throw new CommandException(getTag() + " doesn't support the \"" + fk.getAttribute() + "\" attribute", fk);
						}
					}
				} catch (CommandException ce) {
					if (!name.equals("id")) {
						throw ce;
					}
				}
			}
		}

		// Text is added only after every attribute has been set.
		if (characters != null) {
			ConfigurationHelper.addText(context, element, characters.substring(0));
		}

		if (id != null) {
			context.addReference(id, element);
		}

		// Set only after every step succeeds, so an exception leaves the node unconfigured and a
		// later call starts again from the first attribute.
		configured = true;
	}

	public void reconfigure(CommandContext context) {
		configured = false;
		configure(context);
	}

	/**
	 * Copies only attributes that are missing here or mapped to null, going through setAttribute
	 * so refid reordering and the namespace flag still apply.
	 */
	public void merge(DataValue refNode) {
		if (refNode.attributes != null) {
			for (String name : refNode.attributes.keySet()) {
				if (attributes == null || attributes.get(name) == null)
					setAttribute(name, (String) refNode.attributes.get(name));
			}
		}
		// An ant-type already set here wins over the referenced one.
		antType = antType == null ? refNode.antType : antType;
		if (refNode.children != null) {
			List<DataValue> newChildren = new ArrayList<DataValue>();
			// The referenced node's children come first, followed by this node's own children.
			newChildren.addAll(refNode.children);
			if (children != null)
				newChildren.addAll(children);
			children = newChildren;
		}

		// Text is copied only when this node has none or only whitespace.
		if ((refNode.characters != null) && (characters == null || characters.toString().trim().length() == 0)) {
			characters = new StringBuffer(refNode.characters.toString());
		}
	}

	// The names the element handlers use for the members above.

	public void setAttributes(AttributeList attributeList) {
		setAttributeList(attributeList);
	}

	public void readAttributes(AttributeList attributeList) {
		setAttributeList(attributeList);
	}

	public void addText(char[] ch, int start, int length) {
		addCharacters(ch, start, length);
	}

	public void append(char[] ch, int start, int length) {
		addCharacters(ch, start, length);
	}

	public void appendCharacters(char[] ch, int start, int length) {
		addCharacters(ch, start, length);
	}

	public void appendText(char[] ch, int start, int length) {
		addCharacters(ch, start, length);
	}

	public void addValue(DataValue child) {
		addChild(child);
	}

	public Object getOwnerElement() {
		return getElement();
	}

}
