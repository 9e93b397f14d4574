package unnamed;

/**
 * Tells that a mobile took a new path (Event5.setPath, while Event5.notifyOnMove is set).
 */
public class PathChangedEvent {
    private final Event5 mobile;

    public PathChangedEvent(final Event5 mobile) {
        this.mobile = mobile;
    }

    public Event5 getMobile() {
        return this.mobile;
    }
}
