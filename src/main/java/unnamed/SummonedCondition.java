/*
 * Fighter filter named isSummoned. It passes when the context character reports being summoned,
 * and it does not use the target.
 */
package unnamed;

final class SummonedCondition extends FighterFilter {
    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        return context.isSummoned();
    }

    @Override
    protected String name() {
        return "isSummoned";
    }
}
