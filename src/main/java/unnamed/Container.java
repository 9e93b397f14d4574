package unnamed;

import java.util.ArrayList;

/**
 * Item sets held together (Event8, each under its set id); gives the ids of the sets it holds
 * (EventForwarder5 adds each one).
 */
public class Container {
    private final ArrayList<Event8> sets = new ArrayList<Event8>();

    public void add(final Event8 set) {
        this.sets.add(set);
    }

    public IdSet getIds() {
        final IdSet ids = new IdSet();
        final EventForwarder5 forwarder = new EventForwarder5(this, ids);
        for (final Event8 set : this.sets) {
            forwarder.accept(set);
        }
        return ids;
    }
}
