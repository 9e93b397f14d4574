package unnamed;

/**
 * An item as a bag holds it: the item with the other names its bag and slot code give to its
 * members.
 */
public class InventoryItem extends Item9
{
	public InventoryItem()
	{
		super();
	}

	public InventoryItem(final long uniqueId)
	{
		super(uniqueId);
	}

	public ItemBase getItemBase()
	{
		return this.getReferenceItem();
	}

	public short getStackSize()
	{
		return this.getQuantity();
	}

	/**
	 * Valid once its reference item is known.
	 */
	public boolean isValid()
	{
		// False until the reference item is known, for instance after matches returns false.
		return this.getReferenceItem() != null;
	}

	/**
	 * Reads the raw form into this item; true when its reference item is found.
	 */
	public boolean matches(final Query raw)
	{
		return this.fromRaw(raw);
	}
}
