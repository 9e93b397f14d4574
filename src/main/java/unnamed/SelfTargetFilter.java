/*
 * Accepts every action. As a side effect, it deselects the action's entity when that entity's id
 * equals the active manager's entity id.
 */
package unnamed;

final class SelfTargetFilter implements Acceptor<Action>
{
  public boolean accept(Action action)
  {
    // The cast requires every action's entity to be Selectable; any other entity throws
    // ClassCastException.
    Selectable selectable = (Selectable)(action.getEntity());
    boolean isOwnEntity = GameContext.getInstance().getActiveManager().getEntity().getId() == selectable.getId();
    if (isOwnEntity) {
      selectable.setSelected(false);
    }
    return true;
  }
}
