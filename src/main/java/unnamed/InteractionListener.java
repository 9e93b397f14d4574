/*
 * One-shot arrival listener: on arrival it unregisters itself from the actor. The spot's effect is
 * triggered for the actor and context only if the mobile stopped on the spell spot's cell.
 */
package unnamed;

class InteractionListener implements MobileArrivalListener
{
	final ActorModel listener;
	final BoardEntity context;
    final SpellSpot element;
    
    InteractionListener(SpellSpot element, ActorModel listener, BoardEntity context)
    {
    	this.element = element;
    	this.listener = listener;
    	this.context = context;
    }

	@Override
	public void onArrived(Mobile event, int x, int y, short angle)
	{
		listener.removeListener(this);
		if (x == element.getX() && y == element.getY())
		{
			SpellSpot.triggerInteraction(element, listener, element.getEffect(), context);
		}
	}
}
