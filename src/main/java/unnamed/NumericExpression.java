package unnamed;

public interface NumericExpression
{
	Object evaluate(Object objectValue, Object objectValue1, Object objectValue2, Object objectValue3);

	boolean isConstant();

	Object isInteger();
}
