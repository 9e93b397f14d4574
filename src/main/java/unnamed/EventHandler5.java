/*
 * On event id 8, sends an ActionRequestMessage and marks the owner's request as sent; it ignores
 * every other id and the message text.
 */
package unnamed;

class EventHandler5 implements ResponseListener
{
	final ActionOwner owner;

	EventHandler5(ActionOwner owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent( int id, String msg ) {
		switch( id ) {
			case 8:
				GameContext.getInstance().getNetworkClient().send( new ActionRequestMessage() );
				owner.requestSent = true;
				break;
		}
	}
}
