package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the map-zone tree: an id, a parent, the child nodes, the layer and flags it is
 * drawn with, its colour and the name of the map it shows.
 * The colour given at construction serves as fill and border colour; subclasses that draw their
 * border from their children override getBorder. No file gives a map name: it stays null until
 * set.
 */
public abstract class MapZoneNode<T extends MapZoneNode<T>>
{
	private final int id;
	private final Color2 color;
	private final String description;
	private final String longDescription;
	private final ArrayList<T> children = new ArrayList<T>();
	private T parent;
	private short layer;
	private short flags;
	private String mapName;

	protected MapZoneNode(final int id, final Color2 color, final String description, final String longDescription)
	{
		this.id = id;
		this.color = color;
		this.description = description;
		this.longDescription = longDescription;
	}

	public int getId()
	{
		return this.id;
	}

	public Color2 getColor()
	{
		return this.color;
	}

	public Color2 getBorder()
	{
		return this.color;
	}

	public String getDescription()
	{
		return this.description;
	}

	public String getLongDescription()
	{
		return this.longDescription;
	}

	public T getParent()
	{
		return this.parent;
	}

	public void setParent(final T parent)
	{
		// Sets the parent only; the parent's child list is left as it is.
		this.parent = parent;
	}

	public List<T> getChildren()
	{
		// The live list: a child added through it gets no parent, so use addChild.
		return this.children;
	}

	/**
	 * Adds the child (addChild), under the name the zone groups use (TerritoryElementManager).
	 */
	public void apply(final T child)
	{
		this.addChild(child);
	}

	/**
	 * Adds the child and makes this node its parent.
	 */
	@SuppressWarnings("unchecked")
	public void addChild(final T child)
	{
		// The child is not taken out of a former parent's list; added twice, it sits in both
		// lists, with the last node as parent.
		this.children.add(child);
		// The cast holds only when each subclass gives itself as T; otherwise the error shows
		// later, where the parent is used as a T.
		child.setParent((T) this);
	}

	public short getLayer()
	{
		return this.layer;
	}

	public void setLayer(final short layer)
	{
		this.layer = layer;
	}

	public short getFlags()
	{
		return this.flags;
	}

	public void setFlags(final short flags)
	{
		this.flags = flags;
	}

	public String getMapName()
	{
		return this.mapName;
	}

	public void setMapName(final String mapName)
	{
		this.mapName = mapName;
	}
}
