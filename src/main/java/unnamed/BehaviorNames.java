package unnamed;

/**
 * Names the movement behaviours give of themselves.
 */
public final class BehaviorNames {
    /** The name of a behaviour with no key of its own. */
    public static final String DEFAULT = "DEFAULT";

    private BehaviorNames() {
    }
}
