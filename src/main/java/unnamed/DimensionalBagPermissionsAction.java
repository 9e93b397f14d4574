/*
 * Interactive element whose single action toggles the dimensional-bag permissions frame of the
 * current game context: activating it opens the frame when closed and closes it when open. Its
 * context menu offers one interactive action, disabled while the active manager is full.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.apache.log4j.Logger;

public class DimensionalBagPermissionsAction extends InteractiveElementBase {
   protected static final Logger LOG = Logger.getLogger(DimensionalBagPermissionsAction.class);

   @Override
   public void init() {
      super.init();
      this.setFocusable(true);
      this.setDraggable(false);
      this.setAutoHide(true);
   }

   @Override
   public String getName() {
      return LocalizationManager.getInstance().getString("ie.dimensionalBagPermissionsConsole");
   }

   /**
    * Gems are ignored; the element keeps no gem state.
    */
   @Override
   public void setGems(ItemGems gems) {
   }

   @Override
   protected PartBufferCodec createCodec() {
      return PartBufferCodec.DEFAULT;
   }

   /**
    * Every action goes to notifyAction before dispatch, even one it then rejects; only ACTIVATE is
    * handled and reports true, and any other action returns false.
    */
   @Override
   public boolean handleAction(ElementAction action, ActionContext context) {
      this.notifyAction(action);
      switch (action) {
         case ACTIVATE:
            WakfuClientInstance.getInstance();
            GameContext gameContext = WakfuClientInstance.getGameContext();
            BagPermissionsFrame target = BagPermissionsFrame.defaultTarget();
            if (!gameContext.isOpen(target)) {
               gameContext.open(target);
            } else {
               gameContext.close(target);
            }

            return true;
         default:
            return false;
      }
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
   public ContextMenuAction[] getActions() {
      GameContext gameContext = GameContext.getCurrent();
      ActiveManager activeManager = gameContext.getActiveManager();
      // Disabled exactly when the active count equals the capacity, e.g. 5 of 5; with 4 of 5 the
      // action stays enabled.
      boolean disabled = activeManager.getActiveCount() == activeManager.getCapacity();
      ContextMenuAction action = ActionRegistry.INTERACTIF_ACTION.createAction();
      action.setEnabled(!disabled);
      return new ContextMenuAction[]{action};
   }
}
