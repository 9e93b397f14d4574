package unnamed;

/**
 * Follows the pointer on an event source: clicks, drags and releases.
 */
public interface EventSourceListener {
    void onClick(EventSource source, int button);

    /**
     * x and y are the pointer's position during the drag.
     */
    void onDrag(EventSource source, int x, int y);

    void onRelease(EventSource source);
}
