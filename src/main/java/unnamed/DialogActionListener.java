package unnamed;

/**
 * Reacts to one closed dialog name and removes the shared frame instance for it.
 */
class DialogActionListener
implements TextListener {
    final Dialogs owner;

    DialogActionListener(Dialogs owner) {
        this.owner = owner;
    }

    @Override
    public void onText(String dialogName) {
        // Throws NullPointerException on null input. Any other text is ignored.
        if (dialogName.equals("krosmozCollectionDialog")) {
            // This uses the singleton and not the owner field, so owner has no effect on this
            // path.
            DialogManager.getInstance().removeFrame(Dialogs.getInstance());
        }
    }
}
