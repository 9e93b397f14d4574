package unnamed;

public enum NetworkEvent
{
	NULL_EVENT,
	UI_OPENED;

	/**
	 * Id of the constant, its rank in declaration order.
	 */
	public int getId()
	{
		// NULL_EVENT is 0 and UI_OPENED is 1; reordering the constants changes the ids.
		return this.ordinal();
	}
}
