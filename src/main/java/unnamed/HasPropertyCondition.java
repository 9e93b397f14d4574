/*
 * Filter that passes when the context character has the stored property; the source argument is
 * ignored, and name() reports hasProperty.
 */
package unnamed;

final class HasPropertyCondition extends FighterFilter
{
    final Versioned property;

    HasPropertyCondition(final Versioned property) {
        this.property = property;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget source) {
        return context.hasProperty(this.property);
    }

    @Override
    protected String name() {
        return "hasProperty";
    }
}
