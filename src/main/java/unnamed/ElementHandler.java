package unnamed;

/**
 * Handles a game event.
 */
public interface ElementHandler {
    /**
     * Called with each game event handed to this handler.
     */
    void handle(GameEvent event);
}
