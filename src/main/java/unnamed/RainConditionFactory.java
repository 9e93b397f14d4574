/*
 * Provider that returns a new RainCondition each time an effect is requested.
 */
package unnamed;

final class RainConditionFactory
  implements ItemEffectProvider
{
  public ItemEffect createEffect()
  {
    return new RainCondition();
  }
}
