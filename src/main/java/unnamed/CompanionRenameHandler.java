/*
 * Handles message 5562 by looking up the companion owned by the current account under the packet's
 * companion id and renaming it to the packet's new name. An unknown companion is only logged, and
 * both paths return false.
 */
package unnamed;

import org.apache.log4j.Logger;

final class CompanionRenameHandler implements ModuleMessageHandler<Message5562> {
   private static final Logger log = Logger.getLogger(CompanionRenameHandler.class);

   @Override
   public boolean handle(Message5562 packet) {
      AccountInfo myAccount = GameContext.getInstance().getAccount();
      CompanionState companion = CompanionStore.instance.find(myAccount.getAccountId(), packet.getCompanionId());
      if(companion == null) {
         log.error("Impossible de modifier le nom du compagnon " + packet.getCompanionId());
         return false;
      } else {
         companion.rename(packet.getNewName());
         return false;
      }
   }

   @Override
   public int getPacketId() {
      return 5562;
   }
}
