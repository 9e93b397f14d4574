/*
 * Factory returning a new StrengthCondition for Terrain.SEA with both short arguments -1.
 */
package unnamed;

final class SeaElementFactory implements ConditionFactory
{
	@Override
	public Filter2 create()
	{
		return new StrengthCondition(Terrain.SEA, (short)-1, (short)-1);
	}
}
