package unnamed;

class ChatOptionsListener implements TextListener
{
   public void onText (String text)
   {
      // Only this exact text opens a new chat dialog; other text is ignored.
      if ( text.equals("chatOptionsDialog") ) 
      {
         GameContext.getInstance().openDialog( ChatDialog.createDialog(  ) );
      }      
   }
   
   ChatOptionsListener( ChatDialog owner )
   {
      this.owner = owner;
   }
   
   final ChatDialog owner;
}
