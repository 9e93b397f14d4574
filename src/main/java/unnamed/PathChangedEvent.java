package unnamed;

/**
 * Tells that a mobile took a new path (Mobile.setPath, while Mobile.notifyOnMove is set).
 */
public class PathChangedEvent {
    private final Mobile mobile;

    /**
     * The event carries only the mobile, not the path it took.
     */
    public PathChangedEvent(final Mobile mobile) {
        this.mobile = mobile;
    }

    public Mobile getMobile() {
        return this.mobile;
    }
}
