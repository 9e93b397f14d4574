package unnamed;

/**
 * Builds the raw list entry of a cosmetic item for ItemListCodec.
 */
final class ProcedureBuilder
{
	private ProcedureBuilder()
	{
	}

	/**
	 * The entry's reference id is the item id and its quantity the item's count. A cosmetic item
	 * has no unique id in any file, so the entry's unique id stays 0.
	 */
	static ItemEntry build(final CosmeticItem item)
	{
		final ItemEntry entry = new ItemEntry();
		entry.referenceId = item.getItemId();
		// The count is cut to a short, so counts above 32767 wrap; for example 40000 becomes
		// -25536.
		entry.quantity = (short) item.getCount();
		return entry;
	}
}
