package unnamed;

import java.util.ArrayList;

/**
 * An attribute of an XML node: a name and a text value, read as the other types on demand. An
 * attribute has no children.
 */
public class XmlAttribute implements TreeNode
{
	private int id;
	private String name;
	private String value;
	private TreeNode parent;
	private TreeNode root;

	public XmlAttribute(final String name, final String value)
	{
		this.name = name;
		this.value = value;
	}

	@Override public int getId()
	{
		return id;
	}

	@Override public void setId(final int id)
	{
		this.id = id;
	}

	@Override public String getName()
	{
		return name;
	}

	@Override public void setName(final String name)
	{
		this.name = name;
	}

	@Override public String getStringValue()
	{
		return value;
	}

	/**
	 * Any text but "true" in any case, null included, reads as false.
	 */
	@Override public boolean getBooleanValue()
	{
		return Boolean.parseBoolean(value);
	}

	/**
	 * The numeric getters parse the text on every call; text that is not a number in the type's
	 * range throws.
	 */
	@Override public byte getByteValue()
	{
		return Byte.parseByte(value);
	}

	@Override public short getShortValue()
	{
		return Short.parseShort(value);
	}

	@Override public int getIntValue()
	{
		return Integer.parseInt(value);
	}

	@Override public long getLongValue()
	{
		return Long.parseLong(value);
	}

	@Override public float getFloatValue()
	{
		return Float.parseFloat(value);
	}

	@Override public double getDoubleValue()
	{
		return Double.parseDouble(value);
	}

	@Override public void setStringValue(final String value)
	{
		this.value = value;
	}

	/**
	 * The setters store String.valueOf of the value, so the matching getter reads back the same
	 * value.
	 */
	@Override public void setBooleanValue(final boolean value)
	{
		this.value = String.valueOf(value);
	}

	@Override public void setByteValue(final byte value)
	{
		this.value = String.valueOf(value);
	}

	@Override public void setIntValue(final int value)
	{
		this.value = String.valueOf(value);
	}

	@Override public void setLongValue(final long value)
	{
		this.value = String.valueOf(value);
	}

	@Override public void setFloatValue(final float value)
	{
		this.value = String.valueOf(value);
	}

	@Override public void setDoubleValue(final double value)
	{
		this.value = String.valueOf(value);
	}

	/**
	 * An attribute holds no child; the node is not kept.
	 */
	@Override public void addChild(final TreeNode node)
	{
	}

	@Override public void removeChild(final TreeNode node)
	{
	}

	@Override public ArrayList<? extends TreeNode> getChildren()
	{
		// A new empty list on each call, so adding to it changes nothing here.
		return new ArrayList<TreeNode>(0);
	}

	@Override public TreeNode getChild(final String name)
	{
		return null;
	}

	@Override public ArrayList<TreeNode> findChildrenByName(final String name)
	{
		return new ArrayList<TreeNode>(0);
	}

	@Override public ArrayList<TreeNode> findChildrenByType(final String type)
	{
		return new ArrayList<TreeNode>(0);
	}

	@Override public TreeNode findChild(final String path)
	{
		return null;
	}

	@Override public void setParent(final TreeNode node)
	{
		this.parent = node;
	}

	public TreeNode getParent()
	{
		return parent;
	}

	@Override public void setRoot(final TreeNode node)
	{
		this.root = node;
	}

	public TreeNode getRoot()
	{
		return root;
	}

	@Override public ArrayList<? extends TreeNode> getDescendants()
	{
		return new ArrayList<TreeNode>(0);
	}

	@Override public String toString()
	{
		// A null name or value is printed as "null"; the value keeps its quotes either way.
		return name + "=\"" + value + "\"";
	}
}
