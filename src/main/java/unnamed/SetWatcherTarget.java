package unnamed;

/**
 * Queued request giving a loaded widget (by id) the target it watches.
 */
public class SetWatcherTarget implements ActionItem {
    /**
     * Both are fixed at construction; whoever takes the request from the queue reads them.
     */
    private final String id;
    private final WatcherTarget target;

    public SetWatcherTarget(final String id, final WatcherTarget target) {
        this.id = id;
        this.target = target;
    }

    public String getId() {
        return id;
    }

    public WatcherTarget getTarget() {
        return target;
    }
}
