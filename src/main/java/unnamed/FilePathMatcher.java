package unnamed;

/**
 * Tests on records for the file selectors.
 */
public final class FilePathMatcher {

	private FilePathMatcher() {
	}

	/**
	 * Whether the target record is out of date compared with the source one: the source exists
	 * and either time is unknown, or the source is newer than the target by more than the
	 * granularity (milliseconds the file system's times may be off by).
	 */
	public static boolean isOutdated(final Record source, final Record target, final long granularity) {
		// A missing source is never outdated, whatever the target is.
		if (!source.isExists()) {
			return false;
		}
		final long sourceTime = source.getLastModified();
		final long targetTime = target.getLastModified();
		// An unknown time counts as outdated, so the target is remade rather than skipped.
		if (sourceTime == Record.UNKNOWN_DATETIME || targetTime == Record.UNKNOWN_DATETIME) {
			return true;
		}
		// For example, source 10500, target 10000 and granularity 1000 give 9500 > 10000, false,
		// so the target is not outdated.
		return sourceTime - granularity > targetTime;
	}
}
