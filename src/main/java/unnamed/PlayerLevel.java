package unnamed;

/** The level of the local player (0 while no player is set). */
final class PlayerLevel {
    private PlayerLevel() {
    }

    static int getLevel() {
        // Read at each call, so the level follows the current local player.
        final ActiveManager player = GameContext.getInstance().getLocalPlayer();
        return player == null ? 0 : player.getLevel();
    }
}
