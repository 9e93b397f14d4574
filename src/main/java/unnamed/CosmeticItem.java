package unnamed;

public interface CosmeticItem extends Lookup2 {
	
	/**
	 * The only member added to Lookup2.
	 */
	public int getCount();
	
}
