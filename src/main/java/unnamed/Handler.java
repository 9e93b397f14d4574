package unnamed;

import org.apache.log4j.Logger;

/**
 * Item action that asks the player to confirm a recustom before anything happens.
 */
public class Handler extends SerializableElement
{
   private static final Logger logger = Logger.getLogger(Handler.class);


   public Handler(int ownerId)
   {
      super(ownerId);
   }


   @Override
   public void applyArgs(String[] args)
   {
   }


   @Override
   public boolean matches(Item9 item)
   {
      ActiveManager playerManager = GameContext.getInstance().getActiveManager();
      // The item must still be in the player's bags; otherwise the action is refused and logged.
      if(playerManager.getBags().getItem(item.getId()) == null)
      {
         logger.error("[ItemAction] On essaye de lancer une action avec un item qui n\'est pas dans les bags");
         return false;
      }
      DialogMessage message = new DialogMessage(102, 1, LocalizationManager.getInstance().getString("recustomItem.confirmUse"), 2072L);
      // The listener receives the dialog result, so the action continues only once the player
      // answers.
      Translator.getInstance().show(message).addListener(new StatusForwarder(this,item));
      return true;
   }

   /**
    * Runs the recustom once the player has confirmed it (StatusForwarder calls it with the
    * item's id): the use of the item is queued like the other item actions do.
    */
   public void handle(long itemId)
   {
      scheduleRemoval(itemId);
   }

   @Override
   public void clear()
   {
   }

   @Override
   public ActionType5 getActionType()
   {
      return ActionType5.RECUSTOM;
   }
}
