package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HasSpecificEffectCondition
extends RuleBasedFunction {
	private static final ArrayList<ArgType[]> PARAM_TYPES = new ArrayList();
	private final boolean targetOnly;
	private final long effectId;

	public HasSpecificEffectCondition(ArrayList<FormulaElement> params) {
		this.evaluate(params);
		// The comparison ignores case, so "TARGET" also sets targetOnly, and any other string
		// leaves it false.
		this.targetOnly = ((ParamValue)params.get(0)).getValue().equalsIgnoreCase("target");
		this.effectId = ((FormulaValue)params.get(1)).evaluate(null, null, null, null);
	}

	@Override
	protected List<ArgType[]> getRules() {
		return PARAM_TYPES;
	}

	@Override
	public int check(Object caster, Object target, Object content, Object context) {
		Context eval = CriterionArguments.evaluate(this.targetOnly, caster, target, context, content);
		if (eval == null) {
			return -1;
		}
		EffectStore store = eval.getEffectStore();
		if (store == null) {
			return -1;
		}
		if (store.hasEffect((int)this.effectId)) {
			return 0;
		}
		return -1;
	}

	@Override
	public Enum getType() {
		return CriterionType.HAS_EFFECT_WITH_SPECIFIC_ID;
	}

	static {
		PARAM_TYPES.add(new ArgType[]{ArgType.STRING, ArgType.NUMBER});
	}
}
