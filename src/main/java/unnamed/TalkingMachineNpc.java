/*
 * An interactive element that offers only the ACTIVATE action. onAction handles nothing else, and
 * the default action, the available actions and the context-menu actions all point to it.
 * onCheckOut sets the element to visible, blocking, usable, enabled and clickable, with state 1.
 */
package unnamed;

import org.apache.log4j.Logger;

public class TalkingMachineNpc extends InteractiveElementBase {
  static final Logger logger = Logger.getLogger(TalkingMachineNpc.class);

  @Override
  public void setItemGems(ItemGems itemGems) {
  }

  @Override
  public boolean onAction(ElementAction action, ActionContext context) {
    // Any other action returns false, so it is neither notified nor run.
    if (action != ElementAction.ACTIVATE) {
      return false;
    }
    // Listeners are notified before the action is run.
    notifyAction(action);
    runAction(action);
    return true;
  }

  @Override
  public ElementAction getDefaultAction() {
    return ElementAction.ACTIVATE;
  }

  @Override
  public ElementAction[] getAvailableActions() {
    return new ElementAction[]{ElementAction.ACTIVATE};
  }

  @Override
  public ContextMenuAction[] getActionTypes() {
    return new ContextMenuAction[]{ActionRegistry.INTERACTIF_ACTION.getAction()};
  }

  @Override
  public String getName() {
    return "TODO Sam: Machine qui parle";
  }

  @Override
  public void onCheckOut() {
    // The parent's checkout runs first, and the values below are applied after it.
    super.onCheckOut();
    state = 1;
    setVisible(true);
    setBlocking(true);
    setUsable(true);
    enabled = true;
    clickable = true;
  }
}
