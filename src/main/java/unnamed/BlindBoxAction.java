/*
 * Starts a blind box by pushing its frame onto the game context, and refuses to start one while
 * that frame is already open. It also keeps the count read from its first argument, and openBox
 * schedules removal of the given entry id.
 */
package unnamed;

import org.apache.log4j.Logger;

public class BlindBoxAction extends SerializableElement {
   
   private static final Logger logger = Logger.getLogger(BlindBoxAction.class);
   
   private int count;

   public BlindBoxAction(int entryId) {
      super(entryId);
   }

   @Override
   public void applyArgs(String[] args) {
      // Only args[0] is read; a missing or non-integer value throws.
      count = Integer.parseInt(args[0]);
   }
   
   @Override
   public boolean matches(Item9 source) {
      final GameContext context = GameContext.getInstance();
      if(context.hasFrame(BlindBoxFrame.getInstance())) {
         logger.error("Ouille on tente de lancer deux blind box en même temps !!!");
         return false;
      }
      // The frame is set up with this action and its source before it is pushed, so it is ready
      // when it is shown.
      BlindBoxFrame.getInstance().init(this,source);
      context.pushFrame(BlindBoxFrame.getInstance());
      return true;
   }

   @Override
   public void clear() {
      
   }
   
   public void openBox(long entryId) {
      scheduleRemoval(entryId);
   }

   public int getCount() {
      return count;
   }

   @Override
   public ActionType5 getActionType() {
      return ActionType5.GIVE_RANDOM_ITEM_IN_LIST;
   }
}
