/*
 * Tracks an entity's rarity across onOpen calls and posts a localized level-up chat message when
 * it rises. The message is skipped when the entity's start time matches the local player's id.
 * Close and choice-change events both refresh the entity's description.
 */
package unnamed;

public final class LevelUpListener implements DialogListener
{
   public final static int NO_LEVEL  = -1;
   private int             level     = NO_LEVEL;

   @Override
   public void onOpen(ObservedEntity entity)
   {
      // Cas particulier du premier niveau
      if (level == NO_LEVEL)
      {
         // The first open only records the starting value, so no message is sent for it.
         level = entity.getRarity();
         return;
      }

      // Gagne un niveau
      if (level < entity.getRarity() && GameContext.getInstance().getLocalPlayer().getId() != entity.getStartTime())
      {
         ChatCommandManager messageManager = ChatCommandManager.getInstance();
         LocalizationManager localizationManager = LocalizationManager.getInstance();

         messageManager.send(localizationManager.getString("infoPop.levelUp", Short.valueOf(entity.getRarity()), entity.getName()), 4);
      }

      // Stored after every later open too, so a drop followed by a rise announces again; for
      // example 5, then 3, then 4 announces only at 4.
      level = entity.getRarity();
   }

   @Override
   public void onClose(ObservedEntity entity)
   {
      refresh(entity);
   }

   @Override
   public void onChoiceChanged(ObservedEntity entity)
   {
      refresh(entity);
   }

   private void refresh(ObservedEntity entity)
   {
      EntityDescriptionManager.getInstance().refresh(entity.getStartTime());
   }

   @Override
   public void onSelect(ObservedEntity entity)
   {
   }

   @Override
   public void onCancel(ObservedEntity entity)
   {
   }

}
