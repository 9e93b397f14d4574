/*
 * Loot criterion with one string argument: evaluation returns 0 when the resolved context is a
 * LootContext with at least one loot item, and -1 otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HasLootCondition extends RuleBasedFunction {
	private static ArrayList<ArgType[]> signatures;
	private boolean targetOnly;

	static {
		HasLootCondition.signatures = new ArrayList<>();
		signatures.add(new ArgType[] { ArgType.STRING });
	}

	@Override
	protected List<ArgType[]> getRules() {
		return HasLootCondition.signatures;
	}

	public HasLootCondition(ArrayList<FormulaElement> params) {
		this.targetOnly = false;
		this.evaluate(params);
		// The word target in any letter case sets targetOnly; any other string leaves it false.
		this.targetOnly = ((ParamValue) params.get(0)).getValue().equalsIgnoreCase("target");
	}

	@Override
	public Enum getType() {
		return CriterionType.HAS_LOOT;
	}

	@Override
	public int evaluateArguments(Object caster, Object target, Object content, Object evaluationContext) {
		final CharacterBase context = CriterionArguments.evaluate(this.targetOnly, caster, target, evaluationContext, content);
		if (!(context instanceof LootContext)) {
			return -1;
		}
		final LootContext lcontext = (LootContext) context;
		return (lcontext.getLootItems().size() > 0) ? 0 : -1;
	}
}
