/*
 * Handles message 1204 by opening a message box whose text is the localised
 * "securityCard.question" string filled in with the received question. It then attaches a listener
 * that receives both this handler and the question.
 */
package unnamed;

class SecurityCardHandler implements ModuleMessageHandler<SecurityCardQuestionMessage>
{
   @Override
   public boolean onMessage(SecurityCardQuestionMessage message)
   {
      String question = message.getQuestion();

      DialogMessage dialog = new DialogMessage(
         102,
         0,
         LocalizationManager.getInstance().getString("securityCard.question", question),
         65542L);
      
      DialogInstance future = Translator.getInstance().openMessageBox(dialog);

      future.addListener(new SecurityCardDialogListener(this, question));

      return false;
   }

   @Override
   public int getHandledMessageId()
   {
      return 1204;
   }
}
