package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The path layers shown on the map, by key: a frame registers its layer while it is in place
 * (BagDestinationController's "destinationPosition"), fills and clears it, and unregisters it when
 * it goes.
 */
public final class PathLayerManager
{
	private static final PathLayerManager INSTANCE = new PathLayerManager();

	/**
	 * Insertion order is kept, so layers are listed in the order they were registered.
	 */
	private final Map<String, PathLayer> layers = new LinkedHashMap<String, PathLayer>();

	private PathLayerManager()
	{
	}

	public static PathLayerManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Makes an empty layer under the key; a layer already registered under it stays as it is.
	 */
	public synchronized void register(final String key)
	{
		// Registering a key again keeps the existing layer and its cells.
		if (!this.layers.containsKey(key))
		{
			this.layers.put(key, new PathLayer(key));
		}
	}

	public synchronized void unregister(final String key)
	{
		this.layers.remove(key);
	}

	/**
	 * The layer registered under the key, null when none is.
	 */
	public synchronized PathLayer getLayer(final String key)
	{
		// The lock guards the map only; work on the returned layer is not covered by it.
		return this.layers.get(key);
	}

	/**
	 * Takes every cell off the key's layer, if it is registered.
	 */
	public synchronized void clearLayer(final String key)
	{
		final PathLayer layer = this.layers.get(key);
		if (layer != null)
		{
			layer.clear();
		}
	}
}
