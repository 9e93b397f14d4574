package unnamed;

class BookcaseDialogListener implements TextListener {
    final BookcaseScreen owner;

    BookcaseDialogListener(final BookcaseScreen pOwner) {
        owner = pOwner;
    }

    @Override
    public void onText(final String pActionKey) {
        // Only the "bookcaseDialog" key removes the screen; other keys are ignored, and null
        // throws.
        if (pActionKey.equals("bookcaseDialog")) {
            GameContext.getInstance().remove(BookcaseScreen.getInstance());
        }
    }
}
