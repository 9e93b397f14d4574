/*
 * Nation law filed under PROPOSE_CITIZEN_EXCHANGE. matchesPlayer accepts a request only when the
 * citizen id that the initiator has proposed equals the target's citizen id. The law contributes
 * no formula effects.
 */
package unnamed;

import java.util.List;

public class CitizenExchangeProposal extends NationLaw<ProposeExchangeRequest>
{
   static final ConditionValue NOTHING;
   public static final Factory<CitizenExchangeProposal> FACTORY;
    
    static {
        // NOTHING is a shared condition value named "Nothing". FACTORY is typed to produce this
        // law, whose constructor is package-private.
        NOTHING = new ConditionValue(new ParameterName("Nothing"));
        FACTORY = new CitizenExchangeProposalFactory();
    }
    
    CitizenExchangeProposal(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
        super(id, minLevel, maxLevel, locked, statuses);
    }
    
    @Override
    public void collectEffects(final List<FormulaElement> list) {
    }
    
    @Override
    public FilterCategory getType() {
        return FilterCategory.PROPOSE_CITIZEN_EXCHANGE;
    }
    
    /**
     * The initiator must be a CharacterBase, otherwise a ClassCastException is thrown.
     */
    @Override
    public boolean matchesPlayer(final ProposeExchangeRequest proposeExchangeRequest) {
        final int proposedCitizenId = ((CharacterBase) proposeExchangeRequest.getInitiator()).getProposedCitizenId();
        // Example: a proposed id of 12 matches a target citizen id of 12, and any other id returns
        // false.
        return proposeExchangeRequest.getTarget().getCitizen().getCitizenId() == proposedCitizenId;
    }
}
