package unnamed;

/**
 * Gives a value as a percentage.
 */
public interface PercentageProvider {
    /**
     * Nothing here bounds the value; callers get what the implementer returns.
     */
    int getPercentage();
}
