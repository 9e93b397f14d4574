package unnamed;

import org.apache.log4j.Logger;

/**
 * An owner in a fight, ordered by two keys: the primary key first, the secondary key when the
 * primary keys are equal (FightOwnerComparator). The timeline (PixelSeparationTween) reads them as
 * the owner's group and its place in the group.
 */
public interface FightOwner {
    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * logger.
     */
    Logger LOGGER = Logger.getLogger(FightOwner.class);

    /** Gives the scene's camera the altitude range of the world (its lower and upper bounds). */
    static void apply(final InteractiveScene scene, final WorldInfo world) {
        scene.getView().setAltitudeRange(world.lowerBound.get(), world.upperBound.get());
    }

    int getPrimarySortKey();

    int getSecondarySortKey();

    /** The primary key, under the timeline's name. */
    default int getGroupIndex() {
        // These defaults mean an implementation supplies only the two sort keys. Overriding one
        // would make the timeline read something other than the comparator's keys.
        return getPrimarySortKey();
    }

    /** The secondary key, under the timeline's name. */
    default int getGroupOffset() {
        return getSecondarySortKey();
    }
}
