package unnamed;

/**
 * True for the fighters having the status.
 */
final class StatusCondition extends FighterFilter {
    private final Status status;

    StatusCondition(final Status status) {
        super();
        this.status = status;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // The target is not read; the test looks only at the context character.
        return context.hasStatus(this.status);
    }

    @Override
    protected String name() {
        return "hasStatus";
    }
}
