/*
 * Tracks one fight group set through setGroup. A ButtonEvent makes it refresh every fighter's
 * controller and answer false, while other messages get true. refreshOthers stops timer callbacks
 * to this listener and resets the controllers when the group no longer matches the active board
 * map.
 */
package unnamed;

final class ZoneGroupListener implements GameFrame {
   private ClientFight currentGroup;

   public void setGroup(ClientFight currentGroup) {
      this.currentGroup = currentGroup;
   }

   @Override
   public boolean acceptMessage(BaseMessage message) {
      if (message instanceof ButtonEvent) {
         this.refreshAll();
         return false;
      } else {
         return true;
      }
   }

   private void refreshAll() {
      // With no group set there are no fighters to refresh.
      if (this.currentGroup == null) {
         return;
      }

      for (Action fighter : this.currentGroup.getFighters()) {
         fighter.getController().refresh(fighter.getIdentity());
      }

   }

   void refreshOthers() {
      TimerService.getInstance().removeListener(this);
      if (this.currentGroup == null) {
         return;
      }

      BoardMap boardMap = GameContext.getInstance().getActiveManager().getBoardMap();
      // A missing board map counts as a mismatch, so the controllers are reset then as well.
      if (boardMap == null || this.currentGroup.getId() != boardMap.getId()) {
         for (Action fighter : this.currentGroup.getFighters()) {
            fighter.getController().reset();
         }

      }
   }

   @Override
   public long getId() {
      return 176L;
   }

   @Override
   public void setId(long id) {
   }

   @Override
   public void onEnable(Session session, boolean serverReboot) {
   }

   @Override
   public void onDisable(Session session, boolean serverReboot) {
   }
}
