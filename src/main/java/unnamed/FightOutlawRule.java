/*
 * A nation law over join-fight actions that reports the outlaw-fight category and accepts an
 * action only when its source is active and at least one target's owner is an outlaw.
 */
package unnamed;

import java.util.List;

public class FightOutlawRule extends NationLaw<JoinFightAction>{
	static final ConditionValue NOTHING_ID = new ConditionValue(new ParameterName("Nothing"));

	public static final Factory<FightOutlawRule> CODEC = new FightOutlawRuleFactory();

	FightOutlawRule(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		super(id,minLevel,maxLevel,locked,statuses);
	}

	/**
	 * Adds nothing to the list, so this rule contributes no formula elements.
	 */
	@Override
	public void collectEvents(final List<FormulaElement> events){
	}

	@Override
	public FilterCategory getType() {
		return FilterCategory.JOIN_FIGHT_OUTLAW;
	}

	@Override
	public boolean isEligible(final JoinFightAction event) {
		if (!event.getSource().isActive()){
			return false;
		}
		// Returns on the first outlaw-owned target; an empty target list falls through to false.
		for (EntityDescriptor target : event.getTargets()) {
			if (target.getOwner().isOutlaw()) {
				return true;
			}
		}

		return false;
	}

}
