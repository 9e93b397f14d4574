package unnamed;

/**
 * The storage file of one kind of binary data, as the data manager keeps it.
 */
public class CacheEntry extends BinaryStorageFile {

	public CacheEntry(final String fileName, final int typeId) {
		super(fileName, typeId);
	}
}
