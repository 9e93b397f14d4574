package unnamed;

/**
 * True for the fighters first controlled by the given one.
 */
final class HasPlayerCondition extends Condition4 {
    private final Context6 controller;

    HasPlayerCondition(final Context6 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return context.getOriginalControllerId() == this.controller.getId();
    }

    @Override
    protected String name() {
        return "hasPlayer";
    }
}
