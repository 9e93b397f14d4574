package unnamed;

/**
 * The kinds of generic action GenericActionFactory makes. No file gives the constants' ids: only
 * their names and order are known.
 */
public enum GenericActionType {
    /**
     * The order of the constants fixes their ordinals. Inserting or reordering a constant changes
     * the ordinal of every constant after it.
     */
    PLAY_SCRIPT,
    APPLY_STATE,
    TELEPORT,
    GIVE_ITEM,
    GIVE_KAMA,
    RESET_ACHIEVEMENT,
    GIVE_EMOTE,
    KROSMOZ_GAME_PLAY,
    RECUSTOM_CHARACTER,
    LAUNCH_SCENARIO
}
