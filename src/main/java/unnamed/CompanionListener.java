package unnamed;

/**
 * Told of companion events: the free companion breed was set (FreeCompanionManager) and a
 * companion's kinematic came to its end (EndKinematicHandler). A listener overrides the events
 * it follows and ignores the others.
 */
public interface CompanionListener {
    default void onFreeCompanionChanged() {
    }

    default void onKinematicEnd() {
    }
}
