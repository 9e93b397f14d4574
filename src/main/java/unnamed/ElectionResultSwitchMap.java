/*
 * Maps each ElectionResult ordinal to a case number from 1 to 4 in the order listed; any other
 * constant's slot stays 0.
 */
package unnamed;

class ElectionResultSwitchMap {

	/**
	 * Sized from values() so that every ordinal has a slot.
	 */
	static final int mapping[] = new int[ElectionResult.values().length];

	// constants missing at runtime are skipped
	static {
		try {
			mapping[ElectionResult.ELECTION_LOST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[ElectionResult.ELECTION_LOST_WHILE_GOVERNOR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[ElectionResult.ELECTION_MISSED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[ElectionResult.ELECTION_WON.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
