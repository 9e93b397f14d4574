package unnamed;

/**
 * The kind of a gem slot, which tells the gems it accepts.
 */
public enum CombatRole {
    /**
     * The only constant, so every gem slot has this kind.
     */
    ATTACK
}
