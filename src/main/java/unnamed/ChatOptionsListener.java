package unnamed;

class ChatOptionsListener implements TextListener
{
   public void onText (String text)
   {
      // Only this exact text removes the chat options frame; other text is ignored.
      if ( text.equals("chatOptionsDialog") ) 
      {
         GameContext.getInstance().removeFrame( ChatDialog.createDialog(  ) );
      }      
   }
   
   ChatOptionsListener( ChatDialog owner )
   {
      this.owner = owner;
   }
   
   final ChatDialog owner;
}
