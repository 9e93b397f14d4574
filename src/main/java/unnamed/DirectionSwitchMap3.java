package unnamed;

// Maps CardinalDirection ordinals to switch case numbers
class DirectionSwitchMap3
{
	/**
	 * Entries never set stay 0, which matches no case and so falls to default.
	 */
	static final int[] $SwitchMap$unnamed$CardinalDirection = new int[CardinalDirection.values().length];

	static {
		// NoSuchFieldError is caught so that a constant missing from CardinalDirection leaves its
		// slot at 0 instead of failing class initialization.
		try {
			$SwitchMap$unnamed$CardinalDirection[CardinalDirection.NORTH_WEST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[CardinalDirection.WEST.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[CardinalDirection.SOUTH_WEST.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[CardinalDirection.NORTH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[CardinalDirection.SOUTH.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[CardinalDirection.NORTH_EAST.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[CardinalDirection.EAST.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$CardinalDirection[CardinalDirection.SOUTH_EAST.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
