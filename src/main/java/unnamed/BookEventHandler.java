/*
 * Reacts to response events by sending an empty-payload message through the game context's sender
 * when the code is 8.
 */
package unnamed;

class BookEventHandler implements ResponseListener
{
   final WorldPointerState bookController;

   BookEventHandler( WorldPointerState bookController )
   {
      this.bookController = bookController;
   }

   @Override
   public void onEvent( int code, String text )
   {
      // Every other code is ignored and sends nothing.
      if ( code == 8 )
      {
         EmptyPayloadMessage closeBook = new EmptyPayloadMessage();
         GameContext.getInstance().getMessageSender().send(closeBook);
      }
   }
}
