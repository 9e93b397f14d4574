package unnamed;

import java.util.ArrayList;

/**
 * Item sets held together (ItemSetLabels, each under its set id); gives the ids of the sets it holds
 * (EventForwarder5 adds each one).
 */
public class Container {
    private final ArrayList<ItemSetLabels> sets = new ArrayList<ItemSetLabels>();

    public void add(final ItemSetLabels set) {
        this.sets.add(set);
    }

    public IdSet getIds() {
        final IdSet ids = new IdSet();
        // One forwarder feeds every set into the same new IdSet. With no sets held, that IdSet
        // comes back untouched.
        final EventForwarder5 forwarder = new EventForwarder5(this, ids);
        for (final ItemSetLabels set : this.sets) {
            forwarder.accept(set);
        }
        return ids;
    }
}
