package unnamed;

/**
 * Something offered for a price (SaleItem: a boat link's destination).
 */
public interface PricedEntry {

	long getId();

	/**
	 * An int price beside a long id; the interface sets no unit for it.
	 */
	int getPrice();
}
