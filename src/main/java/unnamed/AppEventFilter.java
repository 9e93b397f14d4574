/*
 * Handles message 15674 by posting a NoticeEvent when the current game window is open; check
 * returns false in both branches.
 */
package unnamed;

class AppEventFilter implements ModuleMessageHandler<Message15674> {
   @Override
   public boolean check(Message15674 message) {
      if(!GameContext.get().isOpen(GameWindow.getCurrent())) {
         return false;
      } else {
         GameContext.get().getEvents().post(new NoticeEvent());
         return false;
      }
   }

   @Override
   public int getMessageId() {
      return 15674;
   }
}
