/*
 * Factory returning a new RockfallElement of kind ROCKFALL with both short arguments -1.
 */
package unnamed;

final class RockfallElementFactory implements ConditionFactory
{
	@Override
	public Filter2 create()
	{
		return new RockfallElement(ElementKind.ROCKFALL, (short)-1, (short)-1);
	}
}
