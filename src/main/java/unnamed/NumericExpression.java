package unnamed;

public interface NumericExpression
{
	long evaluate(Object objectValue, Object objectValue1, Object objectValue2, Object objectValue3);

	boolean isConstant();

	boolean isInteger();
}
