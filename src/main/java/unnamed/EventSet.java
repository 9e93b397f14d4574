package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The events of a message, kept once each (by unique id) in the order they came.
 *
 * @param <T> the kind of event the set stands for
 */
public class EventSet<T> {
    /**
     * Keeps arrival order and drops an event already present.
     */
    private final Set<Item10> elements = new LinkedHashSet<Item10>();

    public Set<Item10> getElements() {
        // The live set is returned, so changes through it change this one.
        return this.elements;
    }

    public void add(final Item10 event) {
        this.elements.add(event);
    }

    public void clear() {
        this.elements.clear();
    }
}
