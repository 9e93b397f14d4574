package unnamed;

/**
 * An ability (aptitude) a character holds: the registry item it is made from (its prototype, which
 * gives everything but the two values of its own), its instance id and its level.
 */
public class Ability
{
	private final RegistryItem prototype;
	/**
	 * instanceId and level stay 0 until set.
	 */
	private long instanceId;
	private short level;

	public Ability(final RegistryItem prototype)
	{
		this.prototype = prototype;
	}

	public RegistryItem getPrototype()
	{
		return this.prototype;
	}

	public short getReferenceId()
	{
		// Not stored here but read from the prototype each time. A null prototype throws here.
		return this.prototype.getReferenceId();
	}

	public long getInstanceId()
	{
		return this.instanceId;
	}

	public void setInstanceId(final long instanceId)
	{
		this.instanceId = instanceId;
	}

	public short getLevel()
	{
		return this.level;
	}

	public void setLevel(final short level)
	{
		this.level = level;
	}
}
