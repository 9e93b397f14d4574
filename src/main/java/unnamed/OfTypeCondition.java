/*
 * Fighter filter named ofType. It passes when the context character's type byte equals the byte
 * given at construction, and it ignores the target.
 */
package unnamed;

final class OfTypeCondition extends FighterFilter {
    final byte type;

    OfTypeCondition(final byte type) {
        super();
        this.type = type;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        return context.getType() == this.type;
    }

    @Override
    protected String name() {
        return "ofType";
    }
}
