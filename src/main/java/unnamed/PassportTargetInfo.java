package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PassportTargetInfo extends RuleBasedFunction {
	/**
	 * There is a single rule with no argument types, so this function takes no arguments.
	 */
	private static final ArrayList<ArgType[]> rows = new ArrayList<>();

	static {
		ArgType[] row = new ArgType[0];
		rows.add(row);
	}

    public PassportTargetInfo(ArrayList<TextElement4> s) {
        super();
        this.evaluate(s);
    }
	
	@Override
	protected List<ArgType[]> getRules() {
		return rows;
	}
	
	/*
	 * Returns 0 when the target's passport is active, -1 otherwise.
	 */
	@Override
	public int validate(Object caster, Object target, Object content, Object evaluationContext) {
		// A null caster or one that is not a Context6 throws an exception, while other failures
		// return -1.
		if (caster == null || !(caster instanceof Context6)) {
			throw new FormulaException("On essaie d'avoir une info sur une cible invalide " + caster);
		} 
		final Context6 context = ConditionEvaluator2.resolveTarget(caster, target , evaluationContext , content);
        Context6 cible = null;
        // The resolved context is used only when target itself is a Context6, so any other target
        // gives -1.
        if (target instanceof Context6) cible = context;
        if (cible == null) return -1;
        if (cible.getPassport().isActive()) return 0;
		return -1;

	}

    @Override
    public Enum getType() {
        return CriterionType.IS_PASSEPORT_ACTIVE ;
    }
}
