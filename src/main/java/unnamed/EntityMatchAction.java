/*
 * Visitor that waits for the action whose id equals targetId. It then applies the handler to the
 * player and that action, binds the player to it, and unregisters itself from the listener
 * registry.
 */
package unnamed;

class EntityMatchAction implements PestVisitor {
	final long targetId;
	final SummonData handler;
	final Registry listenerRegistry;
	final Action player;

	EntityMatchAction(Action player, long targetId, SummonData handler, Registry listenerRegistry) {
		super();
		this.player = player;
		this.targetId = targetId;
		this.handler = handler;
		this.listenerRegistry = listenerRegistry;
	}

	@Override
	public void visit(Action other) {
		if (other.getId() == this.targetId) {
			this.handler.applyTo(this.player, other);
			this.player.bindTo(other);
			this.listenerRegistry.removeListener(this);
		}
	}
}
