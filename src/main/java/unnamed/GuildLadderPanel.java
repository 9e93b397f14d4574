/*
 * An element whose only action is ACTIVATE. handleAction plays and dispatches that action and
 * turns down every other one. onShow and onHide switch its interactive, hover, selection and
 * on-top flags together. Its context menu offers one interactive action in the HAND category, and
 * its name comes from localization.
 */
package unnamed;

import org.apache.log4j.Logger;

public class GuildLadderPanel extends InteractiveElementBase
{
  static final Logger logger = Logger.getLogger(GuildLadderPanel.class);

  public boolean handleAction(ElementAction action, ActionContext ctx)
  {
    // Returning false for any other action tells the caller it was not handled.
    if (action != ElementAction.ACTIVATE) {
      return false;
    }
    playAction(action);
    dispatchAction(action);
    return true;
  }

  public ElementAction getPrimaryAction()
  {
    return ElementAction.ACTIVATE;
  }

  public ElementAction[] getAllowedActions()
  {
    return new ElementAction[] { ElementAction.ACTIVATE };
  }

  public void onShow() {
    super.onShow();
    setInteractive(true);
    setHoverable(true);
    setSelectable(true);
    setVisibleOnTop(true);
  }
  @Override
  public void onHide() {
    super.onHide();
    setInteractive(false);
    setHoverable(false);
    setSelectable(false);
    setVisibleOnTop(false);
  }

  public ContextMenuAction[] getActions()
  {
    InteractiveAction interactiveAction = (InteractiveAction)ActionRegistry.INTERACTIF_ACTION.newInstance();
    interactiveAction.setCategory(Category.HAND.value);
    return new ContextMenuAction[] { interactiveAction };
  }

  public String getName() {
    return LocalizationManager.getInstance().getString("guild.ladder");
  }


  public void onEvent(ItemGems gems)
  {
  }
}
