/*
 * Makes an actor model take on an action's primary and secondary values as they stand when a
 * result reaches this callback, not when it is built.
 */
package unnamed;

class RefreshBinding implements ActionCallback {
	final ActorModel listener;
	final Action source;
	final BindingOwner owner;

	RefreshBinding(BindingOwner owner, ActorModel listener, Action source) {
		this.owner = owner;
		this.listener = listener;
		this.source = source;
		return;
	}

	@Override
	public void handle(ActionResult result) {
		// one-shot: unregister, then copy the source's values
		listener.removeCallback(this);
		listener.setPrimaryValue(source.getPrimaryValue());
		listener.setSecondaryValue(source.getSecondaryValue());
		return;
	}
}
