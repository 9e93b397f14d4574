/*
 * Adds or removes the owner's shared listener on an event. handleEvent is empty, so this binder
 * only handles registration.
 */
package unnamed;

class ListenerBinder implements EventListener6 {
    final ListenerOwner owner;

    ListenerBinder(final ListenerOwner listenerOwner) {
        owner = listenerOwner;
    }

    @Override
    public void detach(Event evt) {
        evt.removeListener(owner.sharedListener);
    }

    @Override
    public void attach(Event evt) {
        evt.addListener(owner.sharedListener);
    }

    @Override
    public void handleEvent(Event evt, PooledEvent event) {
    }
}
