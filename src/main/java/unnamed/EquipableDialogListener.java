package unnamed;

/**
 * Closes the dialog instance when the text matches.
 */
class EquipableDialogListener implements TextListener {

    final Dialog2 owner;

    EquipableDialogListener(Dialog2 owner_) {
        owner = owner_;
    }

    @Override
    public void onText(String text_) {
        // Only the exact text "equipableDummyDialog" matters; a null text throws here.
        if (text_.equals("equipableDummyDialog")) {
            GameContext.getInstance().removeFrame(Dialog2.getInstance());
        }
    }
}
