package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluates its arguments against the rules supplied by the subclass.
 */
public abstract class RuleBasedFunction extends CastCriteria
{
	/**
	 * Returns argument-type rules, one ArgType array per rule. evaluate passes them on to
	 * SignatureMatcher together with the class name.
	 */
	protected abstract List<ArgType[]> getRules();
	
	@Override
	public boolean isConstant()
	{
		// Always false, so results from subclasses are never treated as constant.
		return false;
	}
	
	public byte evaluate(ArrayList<FormulaElement> elements)
	{
		// The runtime class name is passed in, so each subclass is identified by its own name, not
		// by this base class.
		return SignatureMatcher.evaluate(getClass().getName(), this.getRules(), elements);
	}

	protected byte matchParameters(ArrayList<FormulaElement> elements)
	{
		return this.evaluate(elements);
	}

	protected byte initArguments(ArrayList<FormulaElement> elements)
	{
		return this.evaluate(elements);
	}
}
