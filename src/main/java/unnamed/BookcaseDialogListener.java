/*
 * Reacts to text events by removing the BookcaseScreen singleton from the game context when the
 * name matches the bookcase dialog.
 */
package unnamed;

class BookcaseDialogListener implements TextListener {
    final BookcaseScreen owner;

    BookcaseDialogListener(final BookcaseScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onText(final String dialogName) {
        if (dialogName.equals("bookcaseDialog")) {
            GameContext.getInstance().remove(BookcaseScreen.getInstance());
        }
    }
}
