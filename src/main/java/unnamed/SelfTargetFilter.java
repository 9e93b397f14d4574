package unnamed;

final class SelfTargetFilter implements Acceptor<Action>
{
  /**
   * Always accepts; the only effect is to deselect the entity if it is the active manager's own
   * entity.
   */
  public boolean accept(Action paramAction)
  {
    // Throws ClassCastException if the action's entity is not Selectable.
    Selectable localSelectable = (Selectable)(paramAction.getEntity());
    boolean flag = GameContext.getInstance().getActiveManager().getEntity().getId() == localSelectable.getId();
    if (flag) {
      localSelectable.setSelected(false);
    }
    return true;
  }
}
