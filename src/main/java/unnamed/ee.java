package unnamed;

/**
 * The inventory's capacity is reached (the name Monster catches, logging it as
 * "InventoryCapacityReachedException"): what SpellData.add throws when it is full.
 */
public class ee extends InventoryFullException
{
	public ee(final String message)
	{
		// The message goes unchanged to InventoryFullException; no cause is kept.
		super(message);
	}
}
