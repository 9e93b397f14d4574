/*
 * Listens for dialog names and, only when the name is temporaryTransferInventoryDialog, removes
 * the result of TransferWindow.createTransferDialog from the text element.
 */
package unnamed;

class TemporaryTransferDialogListener implements TextListener {
    final TransferWindow owner;

    TemporaryTransferDialogListener(TransferWindow owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onText(String dialogName) {
        // Calling equals on dialogName means a null name throws NullPointerException.
        if (dialogName.equals("temporaryTransferInventoryDialog")) {
            GameContext.getTextElement().remove(TransferWindow.createTransferDialog());
        }
    }
}
