package unnamed;

/**
 * Kinds of bonus an effect or criterion is about.
 */
public enum BonusType {
    CRITERION_BONUS,
    REDUCE_LEARNING_DURATION;
}
