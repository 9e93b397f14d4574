package unnamed;

/**
 * A loader of item records (RecordBufferLoader): the records it has loaded are kept in its cache.
 */
public abstract class RecordLoaderBase {
	protected final ResourceSource resourceSource;
	/**
	 * Each loader makes its own cache, created together with the loader.
	 */
	protected final RecordCache recordCache = new RecordCache();

	protected RecordLoaderBase(final ResourceSource resourceSource) {
		this.resourceSource = resourceSource;
	}

	/** Keeps a loaded record; a record the provider did not make (null) is not kept. */
	protected void addRecord(final Item9 record) {
		if (record != null) {
			this.recordCache.add(record);
		}
	}
}
