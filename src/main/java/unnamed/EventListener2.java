package unnamed;

/**
 * Told when a moving event reaches its end: the event and the world x, y and altitude it stopped at.
 */
public interface EventListener2 {
    void onArrived(Event5 event, int x, int y, short altitude);
}
