package unnamed;

/**
 * The object an effect holder holds (Owner.holder), as its record (Body) gives it: known by its
 * id. The name ObjectHolder stays the registered holder of an id and its payload.
 */
public class BodyHolder<E>
{
	/**
	 * 0 until assign copies an id in.
	 */
	private int objectId;

	/**
	 * Takes the held object's id from its record.
	 */
	public void assign(final Body body)
	{
		this.objectId = body.objectId;
	}

	/**
	 * Puts the held object's id in its record.
	 */
	public void fill(final Body body)
	{
		// fill followed by assign on the same Body leaves the id unchanged.
		body.objectId = this.objectId;
	}

	public int getObjectId()
	{
		return this.objectId;
	}
}
