package unnamed;

/**
 * The player the client's interface shows now ({@link GameContext#getCurrentUi()}): its id and
 * the guild it belongs to.
 */
public interface UiState {
    /** The player's id. */
    long getId();

    /** The guild of the player, its members and ranks; null without one. */
    Timer getLocalPlayer();
}
