package unnamed;

/**
 * Listens for dialog names. A name matching one of the two flea dialogs closes that dialog's
 * frame.
 */
class FleaListDialogListener implements TextListener {
    final FleaListFrame context;

    FleaListDialogListener(FleaListFrame context) {
        this.context = context;
    }

    @Override
    public void onText(final String dialogName) {
        // The text must not be null. The singleton flea list frame is unregistered, not the context
        // field. Other texts are ignored.
        if (dialogName.equals("dimensionalBagFleaListDialog")) {
            GameContext.getInstance().unregister(FleaListFrame.getInstance());
            // The refresh comes after the unregister, so it runs without the list frame
            // registered.
            GameContext.getInstance().getActiveManager().refresh(false, true);
        } else if (dialogName.equals("dimensionalBagFleaDialog")) {
            FleaDialog.getInstance().close();
        }
    }
}
