/*
 * Nation law restricting exchange proposals: it applies to a request only when the request
 * target's status permits exchange.
 */
package unnamed;

import java.util.List;

public class ProposeOutlawExchangeEffect extends
		NationLaw<ProposeExchangeRequest> {
	static final ConditionValue NOTHING = new ConditionValue(new ParameterName(
			"Nothing"));
	/**
	 * Outside the package, instances come from this shared factory because the constructor is
	 * package-private.
	 */
	public static final Factory<ProposeOutlawExchangeEffect> FACTORY = new ProposeOutlawExchangeFactory();

	ProposeOutlawExchangeEffect(long id, int minLevel, int maxLevel, boolean locked,
			Iterable<CitizenStatus> statuses) {
		super(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public void setEffects(List<FormulaElement> list) {

	}

	@Override
	public FilterCategory getType() {
		return FilterCategory.PROPOSE_OUTLAW_EXCHANGE;
	}

	@Override
	public boolean isApplicable(ProposeExchangeRequest obj) {
		ParamInfo info = obj.getTarget();
		if (info.getStatus().canExchange())
			return true;
		return false;
	}
}
