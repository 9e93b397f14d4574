/*
 * Forwards the content of each type 20097 message unchanged over the guild management connection,
 * then returns false.
 */
package unnamed;

class CloseMessageHandler implements ModuleMessageHandler<Message20097> {
   @Override
   public boolean onMessage(Message20097 message) {
      GuildManagementState.getConnection().send(message.getContent());
      return false;
   }

   @Override
   public int getMessageType() {
      return 20097;
   }
}
