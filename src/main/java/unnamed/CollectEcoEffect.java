package unnamed;

import java.util.List;

/**
 * Condition that is always satisfied and contributes no texts.
 */
public class CollectEcoEffect extends BaseCondition2<EcoContext>
{
    public static final Factory<CollectEcoEffect> FACTORY;
    static final ConditionValue NOTHING;

    CollectEcoEffect(final long n, final int n2, final int n3, final boolean b, final Iterable<CitizenStatus> set) {
        super(n, n2, n3, b, set);
    }

    @Override
    public void collectTexts(final List<TextElement4> list) {
    }

    @Override
    public FilterCategory getCategory() {
        return FilterCategory.COLLECT_ECO;
    }

    @Override
    public boolean isSatisfied(final EcoContext ecoContext) {
        return true;
    }

    static {
        // Shared value labelled "Nothing".
        NOTHING = new ConditionValue(new Label2("Nothing"));
        FACTORY = new CollectEcoFactory();
    }
}
