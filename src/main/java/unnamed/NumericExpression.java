package unnamed;

/**
 * An expression evaluated as a long for a caster, target, content and context.
 */
public interface NumericExpression
{
	long evaluate(Object caster, Object target, Object content, Object context);

	boolean isConstant();

	boolean isInteger();
}
