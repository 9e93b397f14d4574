package unnamed;

/**
 * Elapsed times as text.
 */
public final class TimeFormat {
	private static final int SECONDS_PER_MINUTE = 60;
	private static final int MILLIS_PER_SECOND = 1000;

	private TimeFormat() {
	}

	/**
	 * Whole minutes and seconds in English, e.g. "2 minutes 1 second", "0 seconds"; minutes are
	 * left out under one minute and the remaining milliseconds are dropped.
	 */
	public static String formatElapsed(final long millis) {
		final long seconds = millis / MILLIS_PER_SECOND;
		final long minutes = seconds / SECONDS_PER_MINUTE;
		final StringBuilder text = new StringBuilder();
		if (minutes > 0) {
			text.append(minutes).append(minutes == 1 ? " minute " : " minutes ");
		}
		// The seconds are always written, even at zero: 120000 ms gives "2 minutes 0 seconds", and
		// 61500 ms gives "1 minute 1 second".
		final long rest = seconds % SECONDS_PER_MINUTE;
		text.append(rest).append(rest == 1 ? " second" : " seconds");
		return text.toString();
	}
}
