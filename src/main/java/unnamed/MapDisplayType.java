package unnamed;

/**
 * What the map window shows: the whole world map, the parent map of the zone, or the instance.
 */
public enum MapDisplayType {
	/**
	 * Keep the constant order if ordinal() or values() order is relied on anywhere.
	 */
	FULL_MAP,
	PARENT_MAP,
	INSTANCE
}
