package unnamed;

public enum InteractionTarget
{
	EU_SUBSCRIBER,
	UNKNOWN;

	public Object getId()
	{
		return this.id;
	}
}
