package unnamed;

/**
 * The owner of the speed trackers: the listeners each tracker tells its target's value.
 */
public class TrackerHost {

    /**
     * Package-private, so classes in this package reach the listeners directly.
     */
    final SparseObjectArray<TrackerListener> listeners = new SparseObjectArray<>();
}
