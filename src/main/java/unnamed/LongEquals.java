package unnamed;

/**
 * True for the fighter with the given id.
 */
final class LongEquals extends FighterFilter {
    private final long id;

    LongEquals(final long id) {
        super();
        this.id = id;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // Matches on the context's id alone; the target plays no part.
        return context.getId() == this.id;
    }

    @Override
    protected String name() {
        return "longEquals";
    }
}
