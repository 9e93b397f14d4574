package unnamed;

/**
 * When the count of times an achievement was done goes back to zero.
 */
public enum LimitResetType {
    /**
     * With NONE the count has no reset period.
     */
    NONE,
    DAILY,
    WEEKLY,
    MONTHLY
}
