package unnamed;

/**
 * The kinds of climate source a model filler (ModelFiller) registers a descriptor for: the player,
 * the humidity, the wind, the temperature, the zone, the day's progress and the season. Each is a
 * value provider; its id (the descriptor's id) is its place in this list.
 */
public enum ModelType {
	WAKFU_PLAYER,
	HUMIDITY,
	WIND,
	TEMPERATURE,
	WAKFU_ZONE,
	DAY_RATIO,
	SEASON;

	/**
	 * Ids follow declaration order, so reordering or inserting constants changes the ids.
	 */
	public int getId() {
		return this.ordinal();
	}

	/** The kind of descriptor the type takes: a value provider. */
	public Kind getType() {
		return Kind.Provider;
	}

	/** The descriptor every filler gives the type (none has one): each filler makes its own. */
	public static FieldDescriptor getDefaultModel(final ModelType type) {
		// Always null, so callers must build their own descriptor.
		return null;
	}
}
