/*
 * Dialog listener that unregisters the vote information dialog's key when the text event for that
 * dialog arrives.
 */
package unnamed;

class VoteInfoListener implements DialogListener
{
   final VoteInformationDialog owner;
   
   VoteInfoListener(final VoteInformationDialog owner) {
      this.owner = owner;
   }
   
   @Override
   public void onText(final String dialogName) {
      // equals is called on the argument, so a null dialog name throws a NullPointerException
      // here.
      if (dialogName.equals("voteInformationDialog")) {
         DialogManager.getInstance().unregister(VoteInformationDialog.getKey());
      }
   }
}
