package unnamed;

/**
 * True for the given fighter and the fighters it owns.
 */
final class HasItemCondition extends FighterFilter {
    private final CharacterBase owner;

    HasItemCondition(final CharacterBase owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // One level only: a fighter owned by something the owner owns does not match.
        return context == this.owner || context.getOwner() == this.owner;
    }

    @Override
    protected String name() {
        return "hasItem";
    }
}
