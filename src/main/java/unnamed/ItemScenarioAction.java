/*
 * Scenario-start action that accepts an item only if the local player's bags hold it.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ItemScenarioAction extends SerializableElement {

   private final static Logger logger = Logger.getLogger(ItemScenarioAction.class);

   public ItemScenarioAction(final int id) {
      super(id);
   }


   @Override
   public void applyArgs(String[] args) {

   }


   @Override
   public boolean matches(final Item9 item) {
      if (GameContext.getInstance().getLocalPlayer().getBags().findItemByUid(item.getUid()) == null) {
         logger.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
         return false;
      } else {
         scheduleRemoval(item.getUid());
         return true;
      }
   }


   @Override
   public void clear() {
   }


   @Override
   public ActionType5 getType() {
      return ActionType5.START_SCENARIO;
   }
}
