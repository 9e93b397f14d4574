/*
 * Formula criterion that finds a nation's alignment relation and returns its value times the
 * function multiplier. With one numeric argument, the nation comes from the criterion target
 * character and the argument is the alignment id. With two arguments, the first gives the nation
 * id and the second gives the alignment id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Critère de type valeur d'alignement d'une nation (= f(nation, alignement) ->
 * valeur)
 */
public class NationalAlignmentValue extends AbstractFunction {
	private static final int NO_VALUE = -1;

	/** Valeurs possibles des arguments */
	private static ArrayList<ArgType[]> criteriaTypes = new ArrayList<ArgType[]>();
	static {
		criteriaTypes.add(new ArgType[]{ ArgType.NUMBER});
		criteriaTypes.add(new ArgType[]{ ArgType.NUMBER, ArgType.NUMBER});
	}

	@Override
	protected List<ArgType[]> getSignatures() {
		return criteriaTypes;
	}

	@Override
	public boolean hasNumericResult() {
		return true;
	}

	/** Id de la nation */
	private FormulaValue firstOperand;
	/** Id de l'alignement */
	private FormulaValue secondOperand;

	public NationalAlignmentValue(ArrayList<FormulaElement> args) {
		byte match = matchSignature(args);

		// Signature 0 is the single-argument form, so the nation operand stays null and is
		// resolved during evaluation.
		if (match == 0) {
			this.firstOperand = null;
			this.secondOperand = (FormulaValue)args.get(0);
		} else if (match == 1) {
			this.firstOperand = (FormulaValue)args.get(0);
			this.secondOperand = (FormulaValue)args.get(1);
		}
	}

	@Override
	public long evaluate(Object caster, Object target, Object content,
			Object context) {

		int idNation = NO_VALUE;
		int idAlignment = NO_VALUE;

		if (this.firstOperand == null) {
			CharacterBase ce = CriterionArguments.getCriterionTarget(caster, target, context, content);
			if (ce == null) {
				// Without a nation operand, a target is required, and a null target throws
				// FormulaException.
				throw new FormulaException("Impossible de r\u00e9cup\u00e9rer la cible du crit\u00e8re");
			}
			idNation = ce.getNationInfo().getNationId();
		} else {
			idNation = (int)this.firstOperand.evaluate(caster, target, content, context);
		}
		idAlignment = (int)this.secondOperand.evaluate(caster, target, content, context);

		NationAlignmentMap alignments = LocaleKey.INSTANCE.getNation(idNation).getAlignments();

		Relation a = alignments.getRelation(idAlignment);
		// For example, a multiplier of 2 and a relation value of 5 give 10.
		return super.getMultiplier() * a.getValue();
	}

	@Override
	public Enum getCriterionType() {
		return CriterionType.GETNATIONALIGNMENT;
	}

	public FormulaValue getFirstOperand() {
		return this.firstOperand;
	}

	public FormulaValue getSecondOperand() {
		return this.secondOperand;
	}

}
