package unnamed;

/**
 * Where a character stands towards a nation; a law says which of them it applies to.
 */
public enum CitizenStatus {
	CITIZEN,
	ALLIED_FOREIGNER,
	NEUTRAL_FOREIGNER;

	public final int mask;

	CitizenStatus() {
		// One bit per constant by ordinal: CITIZEN 1, ALLIED_FOREIGNER 2, NEUTRAL_FOREIGNER 4.
		// Reordering the constants changes the masks.
		this.mask = 1 << ordinal();
	}

	/**
	 * The bit mask of the given statuses; 0 when there are none.
	 */
	public static int combine(final Iterable<CitizenStatus> statuses) {
		int flags = 0;
		if (statuses != null) {
			for (final CitizenStatus status : statuses) {
				flags |= status.mask;
			}
		}
		return flags;
	}
}
