package unnamed;

/**
 * What using an item does, one constant per kind of item action.
 */
public enum ActionType5 {
    /**
     * These constants carry no explicit id, so their order matters only to code that uses
     * ordinal().
     */
    GIVE_XP,
    GIVE_KAMAS,
    GIVE_ITEMS,
    GIVE_RANDOM_ITEM_IN_LIST,
    GIVE_TITLE,
    GIVE_APTITUDE_LEVELS,
    GIVE_LEVELS_TO_SPELL_BRANCH,
    GIVE_LEVELS_TO_ALL_SPELL_BRANCH,
    COMMON_APTITUDE_RESTAT_ACTION,
    LEARN_PET_EQUIPMENT,
    PET_XP,
    PET_HP,
    MERGE_ITEMS,
    RECUSTOM,
    CHANGE_NATION,
    REDUCE_DEAD_STATE,
    START_SCENARIO,
    SEARCH_TREASURE,
    TP_TO_RESPAWN_POINT,
    RESET_ACHIEVEMENT,
    /** Extends the rent duration of an item of the bags the player picks (ItemUseAction3). */
    EXTENDS_RENT_DURATION
}
