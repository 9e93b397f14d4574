/*
 * Represents an XML element in the TreeNode model. Attributes are handled through the generic
 * parent calls: setParent adds one, setRoot removes one, getDescendants lists them, and findChild
 * looks one up by name. Child elements are kept in children. Names and string values are interned,
 * while numbers are stored as text and parsed on every read. Name matching ignores case
 * throughout.
 */
package unnamed;

import java.util.ArrayList;

public class XmlNode implements TreeNode
{
	public static final String TEXT_NODE_NAME="#text";
	public static final String CDATA_NODE_NAME="#cdata-section";
	public static final String COMMENT_NODE_NAME="#comment";

	private String m_name;
	/**
	 * Holds XmlAttribute nodes only, because setParent casts anything added.
	 */
	private final ArrayList<XmlAttribute> attributes;
	private final ArrayList<XmlNode> children;
	private String value;

	public XmlNode(final String p_name)
	{
		this(p_name,null);
	}

	public XmlNode(final String p_name,final String p_value)
	{
		attributes=new ArrayList<XmlAttribute>();
		children=new ArrayList<XmlNode>();

		// Interning makes equal names and values share one String instance.
		m_name=p_name!=null?p_name.intern():null;
		value=p_value!=null?p_value.intern():null;
	}

	@Override public String getName()
	{
		return m_name;
	}

	@Override public void setName(final String name)
	{
		m_name=name!=null?name.intern():null;
	};

	@Override public int getId()
	{
		// Ids are not stored: getId always returns 0 and setId ignores its argument.
		return 0;
	};

	@Override public void setId(final int id)
	{
	};

	@Override public String getStringValue()
	{
		return value;
	}

	@Override public boolean getBooleanValue()
	{
		// Boolean.parseBoolean gives false for null or for any text other than "true" in any case.
		return Boolean.parseBoolean(value);
	}

	@Override public byte getByteValue()
	{
		// The numeric getters throw NumberFormatException when the value is null or not a number
		// of that type.
		return java.lang.Byte.parseByte(value);
	}

	@Override public short getShortValue()
	{
		return java.lang.Short.parseShort(value);
	}

	@Override public int getIntValue()
	{
		return java.lang.Integer.parseInt(value);
	}

	@Override public long getLongValue()
	{
		return java.lang.Long.parseLong(value);
	}

	@Override public float getFloatValue()
	{
		return java.lang.Float.parseFloat(value);
	}

	@Override public double getDoubleValue()
	{
		return java.lang.Double.parseDouble(value);
	}

	@Override public void setStringValue(final String val)
	{
		value=val!=null?val.intern():null;
	}

	@Override public void setBooleanValue(final boolean val)
	{
		// The literals are already interned, so no intern call is needed.
		value=val?"true":"false";
	}

	@Override public void setByteValue(final byte val)
	{
		value=(val+"").intern();
	}

	@Override public void setIntValue(final int val)
	{
		value=(val+"").intern();
	}

	@Override public void setLongValue(final long val)
	{
		value=(val+"").intern();
	}

	@Override public void setFloatValue(final float val)
	{
		value=(val+"").intern();
	}

	@Override public void setDoubleValue(final double val)
	{
		value=(val+"").intern();
	}

	@Override public TreeNode findChild(final String name)
	{
		if(attributes!=null)
		{
			for(int i=0,size=attributes.size();i<size;++i)
			{
				final XmlAttribute a=attributes.get(i);
				// Searches attributes only, never child elements; the first case-insensitive match
				// wins.
				if(a.getName().equalsIgnoreCase(name)) return a;
			}
		}
		return null;
	}

	@Override public void setParent(final TreeNode node)
	{
		// Adds the node as an attribute unless an equal one is already present; a node that is not
		// an XmlAttribute throws ClassCastException.
		if(!attributes.contains(node)) attributes.add((XmlAttribute)node);
	}

	public void addAttributes(final ArrayList<? extends TreeNode> attrs)
	{
		for(final TreeNode node:attrs) setParent(node);
	}

	@Override public void setRoot(final TreeNode valueNode)
	{
		attributes.remove(valueNode);
	}

	@Override public ArrayList<? extends TreeNode> getDescendants()
	{
		return attributes;
	}

	@Override public TreeNode getChild(final String name)
	{
		// Depth-first search that starts with this node itself; returns the first match in
		// document order, or null if there is none.
		if(m_name.equalsIgnoreCase(name)) return this;
		for(final XmlNode node:children)
		{
			final TreeNode match=node.getChild(name);
			if(match!=null) return match;
		}
		return null;
	}

	@Override public ArrayList<TreeNode> findChildrenByName(final String name)
	{
		final ArrayList<TreeNode> results=new ArrayList<TreeNode>();
		// A matching node is returned without searching its own children, so same-named elements
		// nested under a match are not collected; an empty result becomes null.
		if(m_name.equalsIgnoreCase(name)) results.add(this);
		else for(final XmlNode node:children)
		{
			final ArrayList<TreeNode> clist=node.findChildrenByName(name);
			if(clist!=null) results.addAll(clist);
		}
		return results.isEmpty()?null:results;
	}

	@Override public ArrayList<TreeNode> findChildrenByType(final String xmlName)
	{
		final ArrayList<TreeNode> results=new ArrayList<TreeNode>();
		// Looks only at direct children and returns null, not an empty list, when none match.
		for(final XmlNode cur:children)
		{
			if(cur.getName().equalsIgnoreCase(xmlName)) results.add(cur);
		}
		return results.isEmpty()?null:results;
	}

	@Override public void addChild(final TreeNode node)
	{
		// Nodes equal to one already present are ignored, and only XmlNode instances can be added.
		if(!children.contains(node)) children.add((XmlNode)node);
	}

	@Override public void removeChild(final TreeNode node)
	{
		children.remove(node);
	}

	@Override public ArrayList<? extends TreeNode> getChildren()
	{
		return children;
	}

	public void appendChild(final XmlNode node)
	{
		addChild(node);
	}

	/**
	 * The direct children with that name (ignoring case); an empty list when there is none.
	 */
	public ArrayList<XmlNode> getChildren(final String name)
	{
		final ArrayList<XmlNode> results=new ArrayList<XmlNode>();
		for(final XmlNode cur:children)
		{
			if(cur.getName().equalsIgnoreCase(name)) results.add(cur);
		}
		return results;
	}

	/**
	 * The value of the attribute with that name (ignoring case); null when there is none.
	 */
	public String getAttribute(final String name)
	{
		final TreeNode attribute=findChild(name);
		return attribute==null?null:attribute.getStringValue();
	}

	/**
	 * Sets the value of the attribute with that name, adding the attribute when there is none.
	 */
	public void setAttribute(final String name,final String value)
	{
		final TreeNode attribute=findChild(name);
		// An existing attribute keeps the casing of its original name; only its value changes.
		if(attribute!=null) attribute.setStringValue(value);
		else setParent(new XmlAttribute(name,value));
	}

	@Override public String toString()
	{
		// A node named "item" with no value prints "item null".
		return m_name+' '+value;
	}
}
