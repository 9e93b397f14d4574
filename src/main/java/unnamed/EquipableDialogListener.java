package unnamed;

/**
 * Closes the dialog instance when the text matches.
 */
class EquipableDialogListener implements TextListener {

    final Dialog2 owner;

    EquipableDialogListener(Dialog2 owner) {
        this.owner = owner;
    }

    @Override
    public void onText(String text) {
        // Only the exact text "equipableDummyDialog" matters; a null text throws here.
        if (text.equals("equipableDummyDialog")) {
            GameContext.getInstance().removeFrame(Dialog2.getInstance());
        }
    }
}
