package unnamed;

/**
 * The header check of stored records (RecordBufferLoader): the header is the version of the data,
 * which may not be newer than the layouts this client reads (DataVersions.CURRENT).
 */
public final class Validator {

	private Validator() {
	}

	public static void validate(final int header) {
		// Older and equal versions pass, and so do negative headers; only newer versions throw.
		if (header > DataVersions.CURRENT) {
			throw new IllegalArgumentException("Unknown data version: " + header);
		}
	}
}
