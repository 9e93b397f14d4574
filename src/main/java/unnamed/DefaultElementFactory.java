/*
 * Factory returning a new ElementLevelFilter with all three arguments set to -1.
 */
package unnamed;

final class DefaultElementFactory implements ConditionFactory
{
	@Override
	public Filter2 create()
	{
		return new ElementLevelFilter(-1, (short)-1, (short)-1);
	}
}
