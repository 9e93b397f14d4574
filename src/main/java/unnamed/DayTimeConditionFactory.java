/*
 * Provider that returns a new DayTimeCondition each time an effect is requested.
 */
package unnamed;

final class DayTimeConditionFactory
  implements ItemEffectProvider
{
  public ItemEffect createEffect()
  {
    return new DayTimeCondition();
  }
}
