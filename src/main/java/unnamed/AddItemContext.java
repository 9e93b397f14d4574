package unnamed;

/**
 * Where an item is put up for sale: the flea market or the market. The key is its id.
 */
public enum AddItemContext
{
	FLEA_ADD_ITEM_CONTEXT(0),
	MARKET_ADD_ITEM_CONTEXT(1);

	public final byte key;

	AddItemContext(final int key)
	{
		// Kept as a byte id: 0 for the flea market, 1 for the market.
		this.key = (byte) key;
	}
}
