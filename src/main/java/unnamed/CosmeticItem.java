package unnamed;

public interface CosmeticItem extends RepositoryItem {
	
	/**
	 * The id the cosmetics inventory keys the item by.
	 */
	public int getItemId();

	public int getCount();
	
}
