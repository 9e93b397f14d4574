package unnamed;

/**
 * Makes the game state a map event starts from.
 */
public interface GameStateFactory {
    /**
     * Returns the map event the game state starts from.
     */
    MapDataEvent createGameState();
}
