/*
 * Provider that returns a new SnowCondition each time an effect is requested.
 */
package unnamed;

final class SnowConditionFactory
  implements ItemEffectProvider
{
  public ItemEffect createEffect()
  {
    return new SnowCondition();
  }
}
