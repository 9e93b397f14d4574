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

    public PassportTargetInfo(ArrayList<FormulaElement> s) {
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
		// A null caster or one that is not a CharacterBase throws an exception, while other failures
		// return -1.
		if (caster == null || !(caster instanceof CharacterBase)) {
			throw new FormulaException("On essaie d'avoir une info sur une cible invalide " + caster);
		} 
		final CharacterBase context = CriterionArguments.resolveTarget(caster, target , evaluationContext , content);
        CharacterBase cible = null;
        // The resolved context is used only when target itself is a CharacterBase, so any other target
        // gives -1.
        if (target instanceof CharacterBase) cible = context;
        if (cible == null) return -1;
        if (cible.getPassport().isActive()) return 0;
		return -1;

	}

    @Override
    public Enum getType() {
        return CriterionType.IS_PASSEPORT_ACTIVE ;
    }
}
