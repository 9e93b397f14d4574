/*
 * Dialog listener that unregisters the moderation panel dialog's key once the text event for that
 * dialog arrives.
 */
package unnamed;

class ModerationPanelListener implements DialogListener
{
   final ModerationPanelDialog owner;
   
   ModerationPanelListener(final ModerationPanelDialog owner) {
      this.owner = owner;
   }
   
   @Override
   public void onText(final String dialogName) {
      // The constant comes first, so a null name simply fails the match.
      if ("moderationPanelDialog".equals(dialogName)) {
         DialogManager.getInstance().unregister(ModerationPanelDialog.KEY);
      }
   }
}
