/*
 * Factory returning a new IntSetValue built from an empty string on each call.
 */
package unnamed;

final class EmptyElementFactory implements ConditionFactory
{
	@Override
	public Filter2 create()
	{
		return new IntSetValue("");
	}
}
