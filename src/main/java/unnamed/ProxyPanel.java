/*
 * Sorted list of Microbot entries, ordered by one shared PositionComparator instance.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ProxyPanel extends SortedArrayList<Microbot> {
    public static final Logger LOG = Logger.getLogger(ProxyPanel.class);
    private static final PositionComparator DEFAULT_ADAPTER = new PositionComparator();

    public ProxyPanel() {
        super(DEFAULT_ADAPTER);
    }
}
