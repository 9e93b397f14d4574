package unnamed;

public enum InteractionTarget
{
	EU_SUBSCRIBER,
	UNKNOWN;

	public int getId()
	{
		// the rank of the constant in declaration order
		return this.ordinal();
	}
}
