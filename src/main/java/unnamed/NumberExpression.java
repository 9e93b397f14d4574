package unnamed;

public interface NumberExpression
{
	/**
	 * Same four context arguments as the criteria's evaluate.
	 */
	long getLongValue(Object caster, Object target, Object content, Object context);
}
