package unnamed;

/**
 * A nation law read with the laws' values (id, levels, lock, statuses) that no {@link FilterCategory}
 * names: it has no category, and no element satisfies it.
 */
abstract class UncategorizedLaw extends NationLaw<BaseElement> {
    protected UncategorizedLaw(final long id, final int minLevel, final int maxLevel, final boolean locked,
                               final Iterable<CitizenStatus> statuses) {
        // All law values are passed through unchanged; this class adds no state of its own.
        super(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public FilterCategory getActionType() {
        // Null rather than a category, so callers reading the category must allow for null.
        return null;
    }

    @Override
    public boolean isSatisfied(final BaseElement element) {
        return false;
    }
}
