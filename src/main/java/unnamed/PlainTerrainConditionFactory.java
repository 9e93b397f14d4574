/*
 * Provider that returns a new TerrainCondition set to the PLAIN terrain type on each call.
 */
package unnamed;

final class PlainTerrainConditionFactory
  implements ItemEffectProvider
{
  public ItemEffect createEffect()
  {
    TerrainCondition condition = new TerrainCondition();
    condition.setTerrainType(TerrainType.PLAIN);
    return condition;
  }
}
