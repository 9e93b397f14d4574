/*
 * A criterion function that reports whether the caster has moved, using its fight history: it
 * returns 0 if the caster has moved and -1 if not. It accepts the single default argument
 * signature and passes its argument nodes to evaluate when constructed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HasMovedCondition
    extends RuleBasedFunction
{
	private static final List<ArgType[]> argTypes = Collections.singletonList(ArgType.DEFAULT_SIGNATURE);

	public HasMovedCondition(ArrayList<FormulaElement> textNodes)
	{
		evaluate(textNodes);
	}

	@Override
	protected List<ArgType[]> getRules()
	{
		return argTypes;
	}

	@Override
	public int computeValue(Object caster, Object target, Object content, Object context)
	{
		// A caster without a fight history throws FormulaException instead of returning a value.
		if (!(caster instanceof FightHistoryHolder))
			throw new FormulaException("On essaye d'accéder à l'historique de combat d'un objet qui n'en possède pas");

		FightHistoryHolder spell = (FightHistoryHolder)caster;
		return spell.getFightHistory().hasMoved() ? 0 : -1;
	}

	@Override
	public Enum getType()
	{
		return CriterionType.AI_HAS_MOVED;
	}
}
