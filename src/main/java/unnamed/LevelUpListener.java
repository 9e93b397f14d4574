package unnamed;

public final class LevelUpListener implements DialogListener
{
   public final static int NO_LEVEL  = -1;
   private int             level     = NO_LEVEL;

   @Override
   public void onOpen(ObservedEntity panel)
   {
      // Cas particulier du premier niveau
      if (level == NO_LEVEL)
      {
         level = panel.getRarity();
         return;
      }

      // Gagne un niveau
      if (level < panel.getRarity() && GameContext.getInstance().getLocalPlayer().getId() != panel.getStartTime())
      {
         ChatCommandManager messageManager = ChatCommandManager.getInstance();
         LocalizationManager localizationManager = LocalizationManager.getInstance();

         messageManager.send(localizationManager.getString("infoPop.levelUp", Short.valueOf(panel.getRarity()), panel.getName()), 4);
      }

      // The value is stored in every case, so a later drop is tracked and the next rise compares
      // against it.
      level = panel.getRarity();
   }

   @Override
   public void onClose(ObservedEntity panel)
   {
      refresh(panel);
   }

   @Override
   public void onChoiceChanged(ObservedEntity panel)
   {
      refresh(panel);
   }

   private void refresh(ObservedEntity panel)
   {
      EntityDescriptionManager.getInstance().refresh(panel.getStartTime());
   }

   @Override
   public void onSelect(ObservedEntity o)
   {
   }

   @Override
   public void onCancel(ObservedEntity o)
   {
   }

}
