package unnamed;

public interface WeightedItem
{
	/**
	 * Weight of the item; the interface sets no range for it.
	 */
	int getWeight();
}
