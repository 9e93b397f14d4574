/*
 * Fight entity tied to an effect area on its board. Its duration is that area's "AnimMort"
 * animation length. When its turn refreshes, it removes the area's highlight and the area itself
 * before the superclass refresh runs.
 */
package unnamed;

public class DeathAnimation extends FightBoundEntity
{
  public DeathAnimation(int type, int id, int boardX, int boardY)
  {
    super(type, id, boardX, boardY);
  }


  @Override
  public long getExecutionDuration()
  {
    // Duration is 0 when there is no board, when the area is missing or not Configurable, or when
    // the animation is absent or its definition is not loaded.
    if (getBoard() != null)
    {
      BoardEffectArea area = getBoard().getEffectArea(getEffectAreaId());
      if (area != null && area instanceof Configurable)
      {

        Configurable configurable = (Configurable) area;
        ComponentDefinition definition = configurable.getDefinition();
        if (!configurable.hasAnimation("AnimMort") || !definition.isLoaded())
        {
          return 0L;
        }
        return definition.getAnimationDuration("AnimMort");
      }

      return 0L;
    }

    return 0L;
  }


  @Override
  protected void refreshActiveTurn()
  {
    if (getBoard() != null)
    {
      BoardEffectArea area = getBoard().getEffectArea(getEffectAreaId());
      if (area != null && area instanceof Configurable)
      {
        Configurable configurable = (Configurable) area;
        // The highlight is dropped before the area is removed.
        HighlightManager.getInstance().removeHighlight(configurable.getDefinition().getDisplayElement());
        getTerrain().getBoard().removeEffectArea(area);
      }
    }
    // Runs whether or not an area was found and removed.
    super.refreshActiveTurn();
  }
}
