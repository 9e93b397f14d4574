package unnamed;

import org.apache.log4j.Logger;

/**
 * The interactive elements of the map partitions loaded, by id: what the removal tasks of the
 * partitions work on ({@link InteractiveRemover}, {@link IdTask}, {@link PanelDetacher},
 * {@link ListenerRemover}).
 */
public class InteractivePartitions {
    static final Logger logger = Logger.getLogger(InteractivePartitions.class);

    private final LongMap<Cell3> elements = new LongMap<Cell3>();

    /** Drops the element from the partitions. */
    public void removeElement(final Cell3 element) {
        // Keyed by id: the entry under this element's id goes, whichever object was stored there.
        this.elements.remove(element.getId());
    }
}
