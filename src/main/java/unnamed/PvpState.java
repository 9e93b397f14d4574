package unnamed;

/**
 * State of a citizen's PvP tag: off, switching on (the tag only counts once the PvP delay has run
 * out since the state's date), or on. The ids are the order of the constants; no file gives the
 * server's values.
 */
public enum PvpState {
	PVP_OFF,
	PVP_STARTING,
	PVP_ON;

	public byte getId() {
		// The id is the ordinal, so reordering or inserting a constant changes every later id.
		return (byte) this.ordinal();
	}

	/**
	 * Only a tag that is on is active; a starting tag is not active yet.
	 */
	public boolean isActive() {
		return this == PVP_ON;
	}

	/**
	 * The state of the given id, or null for an unknown id.
	 */
	public static PvpState fromId(final int id) {
		final PvpState[] values = values();
		// An id out of range, negative ones included, gives null rather than an exception.
		return id >= 0 && id < values.length ? values[id] : null;
	}
}
