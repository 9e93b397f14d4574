package unnamed;

/**
 * Depends only on the context; the source argument is ignored.
 */
final class IsCarriedCondition extends Condition4 {
    @Override
    public boolean test(final Context6 context, final CriterionTarget source) {
        return context.isCarried();
    }

    @Override
    protected String name() {
        return "isCarried";
    }
}
