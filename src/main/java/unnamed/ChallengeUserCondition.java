/*
 * Formula condition that takes one list of numbers, keeps each as an int id, and checks all of
 * them against a filter passed in as the caster.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChallengeUserCondition extends RuleBasedFunction
{
	private IntArrayList idSet;
	private static ArrayList<ArgType[]> argumentTypes;

	static {
		ChallengeUserCondition.argumentTypes = new ArrayList<>();

		ChallengeUserCondition.argumentTypes.add(new ArgType[]{ArgType.NUMBERLIST});
	}

	@Override
    protected List<ArgType[]> getRules() {
		return ChallengeUserCondition.argumentTypes;
	}

	public ChallengeUserCondition(final ArrayList<FormulaElement> coll) {
		super();
		this.idSet = new IntArrayList();
		// The argument list is checked against the rules before its elements are cast to
		// FormulaValue.
		this.evaluate(coll);
		for (final FormulaElement e : coll) {
			// Each value is narrowed from long to int.
			final int id = (int)((FormulaValue)e).getLongValue(null, null, null, null);
			this.idSet.add(id);
		}
	}

    public IntArrayList getIdSet() {
        return this.idSet;
    }

    /**
	 * Renvoie 0 si la cible accepte tous les challenges de la liste, -1 sinon
	 */
	@Override
    public int getIntValue(final Object caster, final Object target, final Object content, final Object context) {
		// The caster, not the target, is what gets tested; anything that is not an IntFilter2 is
		// an error.
		if (!(caster instanceof IntFilter2)) {
			throw new FormulaException("On essaie de récupérer la présence d'un challenge sur une cible invalide");
		}
        final IntFilter2 set = (IntFilter2)caster;
		// The first refused id gives -1, so an empty id list always yields 0.
		for (final int id : this.idSet.toIntArray()) {
			if (!set.accepts(id)) {
				return -1;
			}
		}
		return 0;
	}

	@Override
    public Enum getCriterionType() {
		return CriterionType.ISCHALLENGEUSER;
	}
}
