package unnamed;

/**
 * A criterion argument read as a number (the criterion nodes, FormulaValue).
 */
public interface NumericValue
{
	/**
	 * The argument's value for this caster, target, content and context.
	 */
	long getValue(Object caster, Object target, Object content, Object context);
}
