package unnamed;

/**
 * Maps a zone to a property
 *
 */
public class ZoneProperty {

	// The base zone
	private Zone zone;
	// The associated property
	private ZoneValue property;

	/**
	 * Creates a new zone property
	 * @param zone The base zone
	 * @param property The associated property
	 */
	public ZoneProperty(Zone zone, ZoneValue property) {
		this.zone = zone;
		this.property = property;
	}

	/**
	 * Returns the associated zone
	 * @return The zone of the value
	 */
	public Zone getZone() {
		return zone;
	}

	/**
	 * Returns the zone value
	 * @return The associated property of the value
	 */
	public ZoneValue getProperty() {
		return property;
	}
}
