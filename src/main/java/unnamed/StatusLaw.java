package unnamed;

/**
 * A law made by {@link StatusConditionFactory} from the laws' values (see {@link UncategorizedLaw}).
 */
final class StatusLaw extends UncategorizedLaw {
    /**
     * A single descriptor for the class, shared by every StatusLaw instance.
     */
    static final ConditionValue DESCRIPTOR = new ConditionValue();

    StatusLaw(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
        super(id, minLevel, maxLevel, locked, statuses);
    }
}
