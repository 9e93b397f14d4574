/*
 * Formula criterion that resolves a target from its four arguments and answers 0 when that
 * target's PvP state is active, or -1 when it is not. Its rule table is a static list shared by
 * all instances, and both constructors ignore their arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PvpActiveStateCriterion extends RuleBasedFunction {
    private static ArrayList<ArgType[]> rows = new ArrayList();
	private FormulaValue criterion;
	
	@Deprecated
	public PvpActiveStateCriterion() {
	}
	
	public PvpActiveStateCriterion(final ArrayList<FormulaElement> criteria) {
	}
	
	@Override
	protected List<ArgType[]> getRules() {
		return PvpActiveStateCriterion.rows;
	}
	
	@Override
	public Enum getStateKey() {
		return CriterionType.IS_PVP_STATE_ACTIVE;
	}
	
	@Override
	public int evaluate(final Object caster, final Object target, final Object content, final Object context) {
		final CharacterBase entity = CriterionArguments.resolveTarget(caster, target, content, context);
		if (entity != null && entity instanceof EntityDescriptor) {
			return entity.getCharacterData().getPvpState().isActive() ? 0 : -1;
		}
		// A target that does not resolve, or is not an EntityDescriptor, raises this exception
		// instead of giving a result.
		throw new FormulaException("Impossible de r\u00e9cup\u00e9rer la cible du crit\u00e8re");
	}
}
