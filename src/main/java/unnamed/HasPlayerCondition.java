package unnamed;

/**
 * True for the fighters first controlled by the given one.
 */
final class HasPlayerCondition extends FighterFilter {
    private final CharacterBase controller;

    HasPlayerCondition(final CharacterBase controller) {
        super();
        this.controller = controller;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // Uses the original controller, so a fighter now controlled by another still matches.
        return context.getOriginalControllerId() == this.controller.getId();
    }

    @Override
    protected String name() {
        return "hasPlayer";
    }
}
