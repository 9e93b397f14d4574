package unnamed;

/**
 * An owner in a fight, ordered by two keys: the primary key first, the secondary key when the
 * primary keys are equal (FightOwnerComparator). The timeline (PixelSeparationTween) reads them as
 * the owner's group and its place in the group.
 */
public interface FightOwner {
    int getPrimarySortKey();

    int getSecondarySortKey();

    /** The primary key, under the timeline's name. */
    default int getGroupIndex() {
        return getPrimarySortKey();
    }

    /** The secondary key, under the timeline's name. */
    default int getGroupOffset() {
        return getSecondarySortKey();
    }
}
