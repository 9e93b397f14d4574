/*
 * Evaluates a rule criterion that passes when the battle board holds an effect area with a
 * computed key, owned by the owner of the resolved context. It is built from parsed parameters: a
 * string where "target" (in any case) sets targetOnly, a number formula for the area key, and an
 * optional boolean filter. check resolves the context, measures the key, gets the battle state
 * from the environment and then scans the board's areas. It returns 0 on a match and -1 in every
 * other case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EffectAreaCondition extends RuleBasedFunction {
	
	protected final boolean targetOnly;
	/**
	 * Accepted argument signatures, shared by all instances, are (string, number) and (string,
	 * number, boolean), and getRules returns this list.
	 */
	private static ArrayList<ArgType[]> argumentTypes = new ArrayList<>();
	private final FormulaValue area;
	private final ConstantBool filter; // <-- whether to check if existing
												// area-effects originate from the
												// evaluated owner
	
	static {
		argumentTypes.add(new ArgType[] { ArgType.STRING, ArgType.NUMBER });
		argumentTypes.add(new ArgType[] { ArgType.STRING, ArgType.NUMBER, ArgType.BOOLEAN });
	}

	@Override
	protected List<ArgType[]> getRules() {
		return EffectAreaCondition.argumentTypes;
	}


	protected EffectAreaCondition(boolean targetOnly, FormulaValue area, ConstantBool filter) {
		this.targetOnly = targetOnly;
		this.area = area;
		this.filter = filter;
	}

	/**
	 * Any first string other than "target" clears targetOnly. Without a third parameter the filter
	 * stays null, so combatant matching is skipped.
	 */
	public EffectAreaCondition(ArrayList<FormulaElement> params) {
		evaluate(params);
		this.targetOnly = ((ParamValue) params.get(0)).getValue().equalsIgnoreCase("target");
		this.area = (FormulaValue) params.get(1);
		if (params.size() >= 3) {
			this.filter = (ConstantBool) params.get(2);
		} else {
			this.filter = null;
		}
	}


	@Override
	public int check(Object caster, Object target, Object content, Object environment) {
		BoardTarget targetCombatant;
		// If no context resolves, the criterion fails with -1 before the area formula is measured.
		Context context = CriterionArguments.resolveContext(targetOnly, caster, target, environment, content);
		if (context == null) {
			return -1;
		}
		long areaKey = area.measure(caster, target, content, environment);
		BattleState state = null;
		// The environment may be the battle state itself or a delegate wrapping one; any other
		// environment fails with -1.
		if (environment instanceof BattleState) {
			state = (BattleState) environment;
		} else if (environment instanceof BattleStateDelegate) {
			state = ((BattleStateDelegate) environment).getDelegate();
		}
		if (state == null) {
			return -1;
		}
		// The filter receives the evaluated target; only a filter that evaluates true narrows
		// matches to the resolved combatant.
		boolean checkOwner = filter != null && filter.test(caster, target, content, environment);
		if (checkOwner) {
			targetCombatant = CriterionArguments.resolveCombatant(context);
		} else {
			targetCombatant = null;
		}
		for (BoardEffectArea effectArea : state.getLayers().getAreas()) {
			// An area matches when its key equals the measured key, its combatant is the same
			// instance as the context's when the filter is on, it is owned by the context's owner,
			// and matchesTarget accepts it.
			if (effectArea.getKey() == areaKey && (targetCombatant == null || CriterionArguments.resolveCombatant(effectArea) == targetCombatant)
					&& effectArea.isOwnedBy(context.getOwnerId()) && matchesTarget(effectArea, caster, target, content, environment)) {
				return 0;
			}
		}
		return -1;
	}

	
	/**
	 * Subclasses can override this hook; the default accepts every area.
	 */
	protected boolean matchesTarget(BoardEffectArea area, Object source, Object target, Object content, Object environment) {
		return true;
	}

	@Override
	public Enum getType() {
		return CriterionType.IS_ON_SPECIFIC_EFFECT_AREA;
	}


	public FormulaValue getArea() {
		return area;
	}

}
