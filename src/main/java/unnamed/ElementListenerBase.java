package unnamed;

import org.apache.log4j.Logger;

/**
 * Told when a map element is entered and when it is left (TerritoryElementListener ties the
 * territory at the element's cell to it meanwhile).
 */
public abstract class ElementListenerBase
{
	/**
	 * A single static logger named after this base class, shared by every subclass.
	 */
	protected static final Logger logger = Logger.getLogger(ElementListenerBase.class);

	public abstract void onEnter(ElementInfo element);

	public abstract void onExit(ElementInfo element);
}
