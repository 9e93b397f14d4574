package unnamed;

/**
 * The state of an effect holder as it is written and read: whether it is active, its mode, its
 * slot, the object it holds, the time it was stamped with, and what was computed from it until
 * its state changes.
 */
public class Owner
{
	public boolean active;
	public byte mode;
	public SummonData slot;
	public BodyHolder<?> holder;
	public long stamp;
	public Object cache;

	/**
	 * Every field starts unset (false, 0 or null) until it is written.
	 */
	public Owner()
	{
	}
}
