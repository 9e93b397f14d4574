package unnamed;

/**
 * Told when a moving event reaches its end: the event, two ids or coordinates and a code.
 */
public interface EventListener2 {
    void onArrived(Event5 event, int first, int second, short code);
}
