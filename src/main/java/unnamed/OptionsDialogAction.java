/*
 * Opens the Panel's dialog through the game context when the text is exactly optionsDialog; any
 * other text is ignored.
 */
package unnamed;

class OptionsDialogAction implements TextListener {
    final Panel owner;

    OptionsDialogAction(final Panel owner) {
        this.owner = owner;
    }

    @Override
    public void onText(final String content) {
        if (content.equals("optionsDialog")) {
            GameContext.getInstance().openDialog(Panel.getDialog());
        }
    }
}
