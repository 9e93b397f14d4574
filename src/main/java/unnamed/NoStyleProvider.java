package unnamed;

/**
 * The movement style provider of mobiles with no style of their own: always the default
 * behaviour.
 */
public final class NoStyleProvider {
    /**
     * Both getters hand out this one shared instance, never a new one.
     */
    private static final MovementStyleProvider INSTANCE = new NoOpHandler();

    private NoStyleProvider() {
    }

    public static MovementStyleProvider getInstance() {
        return INSTANCE;
    }

    public static MovementStyleProvider getNoStyle() {
        return INSTANCE;
    }
}
