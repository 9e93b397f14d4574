package unnamed;

/**
 * Told when a moving event reaches its end: the event and the world x, y and altitude it stopped at.
 */
public interface MobileArrivalListener {
    /**
     * x and y are world coordinates; the altitude comes as a short.
     */
    void onArrived(Mobile event, int x, int y, short altitude);
}
