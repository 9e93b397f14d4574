package unnamed;

/**
 * True for the fighter with the given id.
 */
final class LongEquals extends Condition4 {
    private final long id;

    LongEquals(final long id) {
        super();
        this.id = id;
    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return context.getId() == this.id;
    }

    @Override
    protected String name() {
        return "longEquals";
    }
}
