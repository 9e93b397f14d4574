package unnamed;

public interface StorageOwner
{
	Object getStorageContents();
}
