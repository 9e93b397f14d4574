package unnamed;

public interface NumberExpression
{
	long getLongValue(Object objectValue, Object objectValue1, Object objectValue2, Object objectValue3);
}
