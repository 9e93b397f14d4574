package unnamed;

/**
 * A criterion argument read as a whole number (the criterion nodes, FormulaValue).
 */
public interface NumericArgument
{
	/**
	 * The argument's value for this caster, target, content and context.
	 */
	long getLongValue(Object caster, Object target, Object content, Object context);
}
