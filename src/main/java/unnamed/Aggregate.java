package unnamed;

/** A law made by its factory from the laws' values (see {@link UncategorizedLaw}). */
final class Aggregate extends UncategorizedLaw {
    /**
     * One type object shared by every Aggregate law.
     */
    static final ConditionValue TYPE_INFO = new ConditionValue();

    Aggregate(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
        super(id, minLevel, maxLevel, locked, statuses);
    }
}
