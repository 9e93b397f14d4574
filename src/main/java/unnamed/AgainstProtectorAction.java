/*
 * Defines a nation law that counts a protector wish as opposed when the wish targets
 * PairingMode.AGAINST, and reports ACT_AGAINST_PROTECTOR as its action type. Applying it adds
 * nothing to the formula list.
 */
package unnamed;

import java.util.List;

public class AgainstProtectorAction extends NationLaw<ProtectorWishEffect>
{
    static final ConditionValue NOTHING;
    public static final Factory<AgainstProtectorAction> FACTORY;
    
    AgainstProtectorAction(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
        super(id, minLevel, maxLevel, locked, statuses);
    }
    
    @Override
    public void apply(final List<FormulaElement> list) {
    }
    
    @Override
    public FilterCategory getActionType() {
        return FilterCategory.ACT_AGAINST_PROTECTOR;
    }
    
    @Override
    public boolean isAgainstProtector(final ProtectorWishEffect protectorWishEffect) {
        // Compares by reference, so a null target returns false instead of throwing.
        return protectorWishEffect.getTarget() == PairingMode.AGAINST;
    }
    
    static {
        NOTHING = new ConditionValue(new ParameterName("Nothing"));
        FACTORY = (Factory)new AgainstProtectorActionFactory();
    }
}
