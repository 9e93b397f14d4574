package unnamed;

/**
 * Anything whose stored contents can be walked and counted.
 */
public interface StorageOwner
{
	SizedIterable getStorageContents();
}
