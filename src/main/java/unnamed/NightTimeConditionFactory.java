/*
 * Provider that returns a new NightTimeCondition each time an effect is requested.
 */
package unnamed;

final class NightTimeConditionFactory
  implements ItemEffectProvider
{
  public ItemEffect createEffect()
  {
    return new NightTimeCondition();
  }
}
