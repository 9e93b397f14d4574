package unnamed;

/**
 * An owner in a fight, ordered by two keys: the primary key first, the secondary key when the
 * primary keys are equal (FightOwnerComparator). No file says what the keys stand for.
 */
public interface FightOwner {
    int getPrimarySortKey();

    int getSecondarySortKey();
}
