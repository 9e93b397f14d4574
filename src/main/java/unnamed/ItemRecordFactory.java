/*
 * Converts between InventoryItem and Query through the shared INSTANCE: read looks the item up via
 * the EntityRegistry singleton, and write has the item fill a new Query.
 */
package unnamed;

public class ItemRecordFactory implements RecordConverter<InventoryItem, Query>
{
	public static final ItemRecordFactory INSTANCE = new ItemRecordFactory();

	@Override
	public InventoryItem read(Query data)
	{
		return EntityRegistry.getInstance().findView(data);
	}

	public Query write(InventoryItem obj)
	{
		Query value = new Query();
		obj.writeTo(value);
		return value;
	}
}
