/*
 * Holds an array indexed by Direction ordinal that maps eight directions to case numbers 1 through
 * 8; any other ordinal keeps the default 0.
 */
package unnamed;

// Maps Direction ordinals to switch case numbers
class DirectionSwitchMap3
{
	/**
	 * Sized from Direction.values().length, so every ordinal of the loaded enum is a valid index.
	 */
	static final int[] $SwitchMap$unnamed$CardinalDirection = new int[Direction.values().length];

	static {
		// Each assignment has its own try, so a NoSuchFieldError for one absent constant leaves
		// only that entry at 0 and the rest still fill in.
		try {
			$SwitchMap$unnamed$CardinalDirection[Direction.NORTH_WEST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[Direction.WEST.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[Direction.SOUTH_WEST.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[Direction.NORTH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[Direction.SOUTH.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[Direction.NORTH_EAST.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[Direction.EAST.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[Direction.SOUTH_EAST.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
