package unnamed;

/**
 * The constant criteria: what a missing or faulty criterion text stands for.
 */
public final class ConstantCriteria {
    /**
     * Shared: the value of a ConstantBool is final, so no user can change them.
     */
    public static final CastCriteria TRUE = new ConstantBool(true);
    public static final CastCriteria FALSE = new ConstantBool(false);

    private ConstantCriteria() {
    }
}
