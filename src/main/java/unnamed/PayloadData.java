package unnamed;

/**
 * The payload a message carries: the item it stands for, which the scripts see as a table (named
 * "payload") holding the item's name.
 */
public class PayloadData extends LuaTable
{
	private final Payload2 item;

	public PayloadData(final Payload2 item)
	{
		super("payload");
		this.item = item;
		// The name is copied into the table once, here; a later setName on the item leaves the
		// table's "name" as it was.
		put("name", item.getName());
	}

	public Payload2 getItem()
	{
		return item;
	}
}
