/*
 * Handles message 20076, which carries the guild storage size. The data is passed to the UI screen
 * only while the local player's current occupation has id 23.
 */
package unnamed;

class GuildStorageSizeHandler implements ModuleMessageHandler<BooleanMapPacket> {
   @Override
   public boolean handle(BooleanMapPacket message) {
      // In any other occupation the message is logged as a warning and dropped without touching
      // the UI.
      if(GameContext.getInstance().getLocalPlayer().getCurrentOccupation().getId() != 23) {
         NullEffect.log.warn("[GUILD_STORAGE_BOX] Reception d\'un message de taille dans un contexte ne correspondant pas");
         return false;
      } else {
         MapState data = message.getPayload();
         UiScreen screen = UiScreen.getInstance();
         screen.onSizeReceived(message.getFlags(), data, message.getVersion());
         NullEffect.log.info("[GUILD_STORAGE_BOX]  Taille re\u00e7ue");
         // Both branches return false, whether or not the size reached the screen.
         return false;
      }
   }

   @Override
   public int getMessageId() {
      return 20076;
   }
}
