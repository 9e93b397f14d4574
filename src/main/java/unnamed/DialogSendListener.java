/*
 * Answers a dialog about the target role: code 8 sends ACCEPT and any other code sends REFUSE. The
 * send goes through the active entity's nation context with the active manager's id and the
 * target's id.
 */
package unnamed;

class DialogSendListener implements ResponseListener
{
   public void onResponse ( int code, String text )
   {
      ActiveManager activeEntity = GameContext.getInstance().getActiveManager();
      ClientNation context = activeEntity.getEntity().getContext();
      
      byte channel = code == 8 ? ChatChannel.ACCEPT : ChatChannel.REFUSE;
      context.send( activeEntity.getId(), channel, target.getId() );
   }

   DialogSendListener ( Dialog sender, Role target )
   {
      this.sender = sender;
      this.target = target;
   }
   
   final Role target;
   final Dialog sender;
}
