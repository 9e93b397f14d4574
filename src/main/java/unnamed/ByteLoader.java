package unnamed;

/**
 * Fills an object from the bytes of a stored file (MapDataLoader2: a day and id counts;
 * RecordBufferLoader: a header and records). Implementations name the job load or loadData;
 * each name hands on to the other, so the one an implementation overrides answers for both.
 */
public interface ByteLoader {

	/**
	 * An implementation must override at least one of the two; otherwise each calls the other
	 * until the stack overflows.
	 */
	default void load(byte[] data) {
		loadData(data);
	}

	default void loadData(byte[] data) {
		load(data);
	}
}
