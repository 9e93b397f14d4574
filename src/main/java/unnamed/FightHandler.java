package unnamed;

/**
 * A fight's window or view that a close event closes (FightCloseListener, listening for event
 * id 1).
 */
public interface FightHandler {
    /**
     * It takes no argument, so each handler must know by itself what it closes.
     */
    void close();
}
