package unnamed;

/**
 * A criterion comparing two values of a formula.
 */
public abstract class ComparisonCriterion extends CastCriteria
{
	protected ComparisonCriterion()
	{
		super();
	}

	/**
	 * Checks that an operator is given two formula values of the same kind.
	 *
	 * @throws OperationException otherwise
	 */
	public static void checkArguments(final FormulaElement[] operands)
	{
		// A null array is refused, as is any count other than two.
		if (operands == null || operands.length != 2)
			throw new OperationException("On essaie d'appliquer une comparaison au mauvais nombre d'arguments");
		for (final FormulaElement operand : operands)
		{
			// Each operand must be a value, not some other formula element.
			if (!(operand instanceof FormulaValue))
				throw new OperationException("On essaie de comparer autre chose que des valeurs");
		}
		// Descriptors are compared by identity, not equals.
		if (operands[0].getDescriptor() != operands[1].getDescriptor())
			throw new OperationException("On essaie de comparer des valeurs de types diff\u00e9rents");
	}

	public static void checkParameters(final FormulaElement[] operands)
	{
		checkArguments(operands);
	}

	public static void validateOperands(final FormulaElement[] operands)
	{
		checkArguments(operands);
	}

	/**
	 * 0 when the comparison holds, -1 otherwise; a comparison that defines neither compare nor
	 * evaluate answers as any criterion does.
	 */
	public int compare(final Object caster, final Object target, final Object content, final Object context)
	{
		// super.evaluate is CastCriteria's own, so compare and evaluate never call each other in a
		// loop.
		return super.evaluate(caster, target, content, context);
	}

	@Override
	public int evaluate(final Object caster, final Object target, final Object content, final Object context)
	{
		// Every evaluation goes through compare, so a subclass only needs to override compare.
		return this.compare(caster, target, content, context);
	}
}
