package unnamed;

/**
 * True for the given fighter and the fighters it owns.
 */
final class HasItemCondition extends Condition4 {
    private final Context6 owner;

    HasItemCondition(final Context6 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return context == this.owner || context.getOwner() == this.owner;
    }

    @Override
    protected String name() {
        return "hasItem";
    }
}
