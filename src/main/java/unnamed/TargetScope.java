package unnamed;

/**
 * What a target the player picks may be (PlayerTargetFrame): a player.
 */
public enum TargetScope {
    /**
     * Only one scope exists, so every picked target must be a player.
     */
    PLAYER
}
