/*
 * Holds what a listener setup needs and, when run, registers a value-changed listener with the
 * shared frame refresh listeners and a close listener with the dispatcher, both built around this
 * registrar.
 */
package unnamed;

class ListenerRegistrar
{
    boolean loaded;
    boolean failed;
    final Config3 source;
    final HandSlotElement target;
    final GridList dispatcher;
    final Scheduler owner;
    
    ListenerRegistrar(final Scheduler scheduler, final Config3 source, final HandSlotElement target, final GridList dispatcher) {
        this.owner = scheduler;
        this.source = source;
        this.target = target;
        this.dispatcher = dispatcher;
    }
    
    final void run() {
        FrameRefreshListeners.getInstance().addListener(new ValueChangedListener(this));
        this.dispatcher.addListener(new CloseListener2(this));
    }
}
