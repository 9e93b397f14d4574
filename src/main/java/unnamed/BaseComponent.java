/*
 * Abstract base giving subclasses a shared logger, a long-keyed record map and an owner.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class BaseComponent
{
	protected static final Logger log = Logger.getLogger(BaseComponent.class);
	protected final LongMap<FileRecord> children = new LongMap<>();
	/**
	 * Starts non-null; only setOwner(null) can clear it.
	 */
	private ComponentOwner owner = new ComponentOwner();

	public void setOwner(final ComponentOwner owner) { this.owner = owner; }

	public ComponentOwner getOwner()
	{
		return this.owner;
	}
}
