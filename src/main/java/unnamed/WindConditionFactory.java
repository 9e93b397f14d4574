/*
 * Provider that returns a new WindCondition each time an effect is requested.
 */
package unnamed;

final class WindConditionFactory
  implements ItemEffectProvider
{
  public ItemEffect createEffect()
  {
    return new WindCondition();
  }
}
