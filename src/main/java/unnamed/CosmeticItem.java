package unnamed;

public interface CosmeticItem extends Lookup2 {
	
	/**
	 * The id the cosmetics inventory keys the item by.
	 */
	public int getItemId();

	public int getCount();
	
}
