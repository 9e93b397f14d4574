package unnamed;

/**
 * A description of an effect's parameters whose counts are checked as they are given (ChangeLevel):
 * a count is accepted when a list of that many parameters exists.
 */
public class WithValidator extends ParamsDescriptor
{
	public WithValidator(final ParamSignature... lists)
	{
		super(lists);
	}

	@Override
	public final boolean acceptsCount(final int count)
	{
		// A count passes only when one of the given lists has that many parameters.
		return this.hasParamCount(count);
	}
}
