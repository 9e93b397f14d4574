/*
 * Keeps element maps by name, with one of them marked as current, and separately an optional set
 * of layers held both in a name map and in an insertion-ordered list. find resolves dotted ids by
 * using the prefix to pick a map and passing the rest to that map. remove clears the map and drops
 * its current mark. getElementMap, findElementMap and getMap all do the same as get.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ElementMapRegistry
{
	private static Logger logger;

	private final HashMap<String, ElementMap> nodesByName;
	/**
	 * Set only through setCurrent; remove resets it to null when the removed map is the current
	 * one.
	 */
	private ElementMap current;
	/**
	 * Both layer collections start null and are created together by the first addLayer, so
	 * layerList is non-null exactly when layersByName is.
	 */
	private HashMap<String, Form> layersByName;
	private ArrayList<Form> layerList;

	@Deprecated
	public PropertyBus defaultSettings()
	{
		return PropertyBus.getInstance();
	}

	public void register( final ElementMap map, final String name )
	{
		nodesByName.put( name, map );
	}

	public ElementMap create( final String name )
	{
		// The new map gets this registry as its owner and is registered under the same name,
		// replacing any earlier map with that name.
		final ElementMap node = new ElementMap( name, this );
		this.register( node, name );
		return node;
	}

	public ElementMap createElementMap( final String name )
	{
		return this.create( name );
	}

	public void unregister( final String id )
	{
		this.remove( id );
	}

	public ElementMap getElementMap( final String name )
	{
		return this.get( name );
	}

	public ElementMap findElementMap( final String name )
	{
		return this.get( name );
	}

	public ElementMap getMap( final String name )
	{
		return this.get( name );
	}

	public void rename( final String before, final String after )
	{
		// A null name on either side leaves the registry unchanged.
		if (before == null)
		{
			return;
		}
		if (after == null)
		{
			return;
		}
		// Removing before putting moves the map; if after already names a map, that map is
		// replaced and is no longer registered.
		final ElementMap node = this.nodesByName.remove( before );
		this.nodesByName.put( after, node );
	}

	public Widget find( final String id )
	{
		if (id == null)
		{
			return null;
		}
		// the part before the first '.' names the element map
		final int dotIndex = id.indexOf( 46 );
		// Example: "hud.ok" gives root "hud" and passes "ok" to that map; "hud" has no dot, so
		// dotIndex is -1 and substring(0) passes the whole "hud" to the map.
		final String root = (dotIndex < 0) ? id : id.substring( 0, dotIndex );
		final ElementMap node = this.nodesByName.get( root );
		if (node != null)
		{
			return node.find( id.substring( dotIndex + 1 ) );
		}
		return null;
	}

	public void remove( final String id )
	{
		if (this.nodesByName == null)
		{
			return;
		}
		// The current mark is checked against the removed map before clear runs, so a current map
		// removed by name is never left marked; an unknown id returns null and nothing is cleared.
		final ElementMap node = this.nodesByName.remove( id );
		if (node == this.current)
		{
			this.current = null;
		}
		if (node != null)
		{
			node.clear();
		}
	}

	public ElementMap get( final String name )
	{
		return this.nodesByName.get( name );
	}

	public ElementMap getCurrent()
	{
		return this.current;
	}

	public void setCurrent( final ElementMap current )
	{
		this.current = current;
	}

	public Form[] getLayers()
	{
		if (this.layerList == null)
		{
			return null;
		}
		final Form[] layers = new Form[this.layerList.size()];
		return this.layerList.toArray( layers );
	}

	public Form getLastLayer()
	{
		if (this.layerList != null)
		{
			// Expects at least one listed layer: it returns null before any addLayer, but once the
			// list has been emptied, get(-1) throws IndexOutOfBoundsException.
			return this.layerList.get( this.layerList.size() - 1 );
		}
		return null;
	}

	public Form getLayer( final String modid )
	{
		if (this.layersByName == null)
		{
			return null;
		}
		return this.layersByName.get( modid );
	}

	public Collection<Form> getLayerValues()
	{
		if (this.layersByName == null)
		{
			return null;
		}
		return this.layersByName.values();
	}

	public void addLayer( final String modid, final Form layer )
	{
		if (this.layersByName == null)
		{
			this.layersByName = new HashMap<String, Form>();
			this.layerList = new ArrayList<Form>();
		}
		// A repeated modid replaces the map entry but the list keeps both layers, so getLayers can
		// return more entries than getLayerValues.
		this.layersByName.put( modid, layer );
		this.layerList.add( layer );
	}

	public void unlistLayer( final String modid )
	{
		if (this.layersByName == null)
		{
			return;
		}
		// Drops the layer from the ordered list only; getLayer and getLayerValues still return it.
		final Form layer = this.layersByName.get( modid );
		this.layerList.remove( layer );
	}

	public void removeLayer( final String id )
	{
		// Needs addLayer to have run first, since the collections are not null-checked here.
		final Form layer = this.layersByName.remove( id );
		this.layerList.remove( layer );
	}

	public void removeLayerObject( final Form layer )
	{
		String key = null;
		// Matches by identity, not equals, and stops at the first entry holding this layer; the
		// list removal below uses equals.
		for (final Map.Entry<String, Form> e : this.layersByName.entrySet())
		{
			if (e.getValue() == layer)
			{
				key = e.getKey();
				break;
			}
		}
		this.layersByName.remove( key );
		this.layerList.remove( layer );
	}

	public ElementMapRegistry()
	{
		this.nodesByName = new HashMap<String, ElementMap>();
		this.current = null;
		this.layersByName = null;
		this.layerList = null;
	}

	static
	{
		ElementMapRegistry.logger = Logger.getLogger( ElementMapRegistry.class );
	}
}
