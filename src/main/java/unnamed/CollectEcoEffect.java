/*
 * A COLLECT_ECO nation law that holds in every EcoContext and adds no formula text. Instances come
 * from the shared CollectEcoFactory, and NOTHING is a condition value named "Nothing".
 */
package unnamed;

import java.util.List;

public class CollectEcoEffect extends NationLaw<EcoContext>
{
    public static final Factory<CollectEcoEffect> FACTORY;
    static final ConditionValue NOTHING;

    CollectEcoEffect(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
        super(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public void collectTexts(final List<FormulaElement> list) {
    }

    @Override
    public FilterCategory getCategory() {
        return FilterCategory.COLLECT_ECO;
    }

    /**
     * The context is never read, so every context passes.
     */
    @Override
    public boolean isSatisfied(final EcoContext ecoContext) {
        return true;
    }

    static {
        NOTHING = new ConditionValue(new ParameterName("Nothing"));
        FACTORY = new CollectEcoFactory();
    }
}
