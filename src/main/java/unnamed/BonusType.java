package unnamed;

/**
 * Kinds of bonus an effect or criterion is about.
 */
public enum BonusType {
    /**
     * Code that uses name() or ordinal() sees a change when an entry is renamed or moved.
     */
    CRITERION_BONUS,
    REDUCE_LEARNING_DURATION,
    CHANGE_NATION,
    INCREASE_MAX_AUTHORIZED_EVOLUTION,
    STORAGE_COMPARTMENT,
    UNLOCK_LEVEL,
    SET_WEEKLY_POINTS_LIMIT,
    SET_POINTS_EARNED_FACTOR,
    MEMBER_EFFECT;
}
