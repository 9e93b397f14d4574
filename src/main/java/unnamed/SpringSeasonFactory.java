/*
 * Provider that returns a new SeasonCondition set to SPRING on each call.
 */
package unnamed;

final class SpringSeasonFactory
  implements ItemEffectProvider
{
  public ItemEffect createEffect()
  {
    SeasonCondition condition = new SeasonCondition();
    condition.setSeason(Season.SPRING);
    return condition;
  }
}
