package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner of the listeners that follow a set of item holders. One listener, {@link #sharedListener},
 * is added to every followed holder (ListenerBinder adds and removes it); it hands each change of
 * a holder on to all {@link #listeners} together with the holder (ListenerBroadcastAdapter).
 * ListenerNotifier2 tells all listeners of a holder that joins.
 */
class ListenerOwner {

    /** The listeners told of the followed holders, in the order they were added. */
    final List<EventListener6> listeners = new ArrayList<>();

    /** The one listener added to every followed holder; broadcasts to {@link #listeners}. */
    final ItemChangeListener sharedListener = new ListenerBroadcastAdapter(this);
}
