/*
 * Text listener that removes the ContactListFrame singleton from the game context when the id
 * equals "contactListDialog", and ignores other ids.
 */
package unnamed;

class ContactListDialogListener implements TextListener {
    @Override
    public void onText(String dialogId) {
        if((dialogId.equals("contactListDialog"))) {
          GameContext.getInstance().removeFrame(ContactListFrame.getInstance());
        }

     }

    final ContactListFrame parentPanel;

    ContactListDialogListener(ContactListFrame parentPanel) {
        this.parentPanel = parentPanel;
    }
}
