/*
 * A nation law that is valid only when the citizen's nation has a governor and the citizen is not
 * that governor, compared by id. It adds no text elements.
 */
package unnamed;

import java.util.List;

public class RegisterCandidateAction extends NationLaw<CitizenProvider> {
    static final ConditionValue NOTHING = new ConditionValue(new ParameterName("Nothing"));
    public static final Factory<RegisterCandidateAction> FACTORY = new HeroFactory();

    RegisterCandidateAction(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
        super(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public void addTextElements(List<FormulaElement> elements) {
    }

    @Override
    public FilterCategory getFilterCategory() {
        return FilterCategory.REGISTER_CANDIDATE_EXCEPT_GOVERNOR;
    }

    @Override
    public boolean isValid(CitizenProvider provider) {
        EntityDescriptor citizen = provider.getCitizen();
        Epic3 governor = citizen.getOwner().getNation().getGovernment().getGovernor();
        // With no governor the result is false. With governor id 7, citizen id 7 gives false and
        // citizen id 8 gives true.
        return governor != null && governor.getId() != citizen.getId();
    }
}
