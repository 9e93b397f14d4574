/*
 * Formula function that yields a spell's level multiplied by getSign(). With one numeric argument,
 * the level is looked up by id in the caster's known spells. With no argument, the content itself
 * is used as the spell. getConstantValue exposes the argument when it is a numeric constant and
 * returns -1 otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SpellLevelCriterion extends AbstractFunction {

	private FormulaValue expression;

	/**
	 * Two accepted signatures: a single NUMBER argument, or no arguments.
	 */
	private static ArrayList<ArgType[]> argTypes = new ArrayList<ArgType[]>();
	static {
		ArgType[] qns = new ArgType[1];
		qns[0] = ArgType.NUMBER;
		argTypes.add(qns);

		qns = new ArgType[0];
		argTypes.add(qns);
	}

	public int getConstantValue() {
		if (expression != null && expression.isConstant() && expression.isNumeric()) {
			// A constant needs no context, so all four inputs are passed as null.
			return (int) expression.evaluate(null, null, null, null);
		}
		return -1;
	}

	@Override
	protected List<ArgType[]> getSignatures() {
		return argTypes;
	}

	public SpellLevelCriterion(ArrayList<FormulaElement> list) {
		super();

		// Validates the arguments against the signatures before the first one is cast and stored.
		checkParameters(list);
		if (list.size() == 1)
			this.expression = (FormulaValue) list.get(0);
		else
			this.expression = null;
	}

	@Override
	public boolean isNumeric() {
		return true;
	}

	@Override
	public long evaluate(Object caster, Object target, Object content, Object context) {
		EventTarget spell;
		// Without an argument but with a non-SpellLevel content, this falls through and the null
		// expression is evaluated, which fails.
		if (this.expression == null && content instanceof EventTarget) {
			spell = (EventTarget) content;
		} else {
			if (!(caster instanceof CharacterBase)) {
				throw new FormulaException(
						"Le user du critère n'est pas un personnage ou l'id n'est pas un entier");
			}
			KnownSpells spells = ((CharacterBase) caster).getSpellData();
			// A character without spell data counts as level 0 instead of failing.
			if (spells == null) {
				return 0;
			}
			// The evaluated id is truncated from long to int, and a missing spell leads to 0
			// below.
			spell = spells.getItem((int) this.expression.evaluate(caster,
					target, content, context));
		}
		if (spell != null) {
			// For example, a sign of -1 and a level of 3 give -3.
			return super.getSign() * spell.getLevel();
		}
		return 0;
	}

	@Override
	public Enum getType() {
		return CriterionType.GETSPELLLEVEL;
	}
}
