package unnamed;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The zones drawn over the map, layer by layer, each by its id: a layer is emptied and filled
 * again as a whole when what it shows changes (TerritoryElementManager).
 */
public final class ZoneDisplayManager
{
	private static final ZoneDisplayManager INSTANCE = new ZoneDisplayManager();

	private final EnumMap<ZoneLayer, Map<Integer, ChainedEffect>> layers = new EnumMap<ZoneLayer, Map<Integer, ChainedEffect>>(ZoneLayer.class);

	private ZoneDisplayManager()
	{
	}

	public static ZoneDisplayManager getInstance()
	{
		return INSTANCE;
	}

	/** Takes every zone out of the layer. */
	public synchronized void clearLayer(final ZoneLayer layer)
	{
		// The layer's whole map is dropped, and addZone makes a new one, so a refilled layer
		// starts empty.
		this.layers.remove(layer);
	}

	/** Puts the zone in the layer under its id; a zone of the same id there is replaced. */
	public synchronized void addZone(final ZoneLayer layer, final int id, final ChainedEffect zone)
	{
		Map<Integer, ChainedEffect> zones = this.layers.get(layer);
		if (zones == null)
		{
			// Linked, so a layer lists its zones in the order they were first added; replacing a
			// zone keeps its place.
			zones = new LinkedHashMap<Integer, ChainedEffect>();
			this.layers.put(layer, zones);
		}
		zones.put(id, zone);
	}
}
