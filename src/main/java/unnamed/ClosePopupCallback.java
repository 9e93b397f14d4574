package unnamed;

/**
 * Listener fired once: it unregisters itself from the event, then runs the owner's current action.
 */
class ClosePopupCallback implements MobileArrivalListener
{
	final PopupOwner owner;

	/**
	 * Initializes a new instance of the ClosePopupCallback class.
	 *
	 * @param impl
	 * 		owner whose action is run
	 */
	ClosePopupCallback(PopupOwner impl)
	{
		this.owner=impl;
	}

	@Override
	public void onArrived(Mobile e, int x, int y, short altitude)
	{
		// Removal is requested before the owner's action runs, so this listener is already marked
		// even if the action throws.
		e.markForRemoval(this);
		owner.handleAction(owner.action,true);
	}
}
