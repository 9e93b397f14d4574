package unnamed;

/**
 * Depends only on the context; the source argument is ignored.
 */
final class IsCarriedCondition extends Condition {
    @Override
    public boolean test(final Context6 context, final ConditionSource source) {
        return context.isCarried();
    }

    @Override
    protected String name() {
        return "isCarried";
    }
}
