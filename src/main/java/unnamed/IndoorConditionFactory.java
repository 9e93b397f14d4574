/*
 * Provider that returns a new IndoorCondition each time an effect is requested.
 */
package unnamed;

final class IndoorConditionFactory
  implements ItemEffectProvider
{
  public ItemEffect createEffect()
  {
    return new IndoorCondition();
  }
}
