package unnamed;

import org.apache.log4j.Logger;

/**
 * Action that succeeds only for an item that is still in the active manager's bags.
 */
public class GiveAptitudeLevelsAction extends SerializableElement
{
   private static final Logger logger = Logger.getLogger(GiveAptitudeLevelsAction.class);
   
   public GiveAptitudeLevelsAction(int id)
   {
     super(id);
   }

   /**
    * Takes no arguments; anything given is ignored.
    */
   public void setArgs(String[] args)
   {
   }

   /**
    * The bag lookup and the scheduled removal both use item.getId(), through the active manager
    * rather than the local player.
    */
   public boolean matches(Item9 item)
   {
     // An item missing from the bags is logged and rejected without scheduling anything.
     if (GameContext.getInstance().getActiveManager().getBags().getItem(item.getId()) == null)
     {
       logger.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
       return false;
     }
     // Removal is scheduled only after the item is confirmed present.
     scheduleRemoval(item.getId());
     return true;
   }

   public void clear()
   {
   }

   public ActionType5 getActionType()
   {
     return ActionType5.GIVE_APTITUDE_LEVELS;
   }
}
