/*
 * Filter that passes when the context character is carried, ignoring the source.
 */
package unnamed;

final class IsCarriedCondition extends FighterFilter {
    @Override
    public boolean test(final CharacterBase context, final CriterionTarget source) {
        return context.isCarried();
    }

    @Override
    protected String name() {
        return "isCarried";
    }
}
