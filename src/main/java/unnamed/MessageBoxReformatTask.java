/*
 * Task that reformats a message box window from its dialog message when executed. Any exception is
 * logged together with the message and is not rethrown to the caller.
 */
package unnamed;

class MessageBoxReformatTask implements Task
{
   final Window     messageBox;
   final DialogMessage messageBoxData;
   final Translator manager;
   
   MessageBoxReformatTask(final Translator manager, final Window box, final DialogMessage message) {
      this.manager = manager;
      this.messageBox = box;
      this.messageBoxData = message;
   }
   
   @Override
   public void execute() {
      try
      {
         MessageBoxFormatter.reformat(this.messageBox, this.messageBoxData);
      }
      catch (Exception exception) {
         Translator.logger.error("Unable to reformat MessageBox " + this.messageBoxData, exception);
      }
   }
}
