/*
 * Text listener that removes the equipable dialog frame from the game context when it receives one
 * specific text.
 */
package unnamed;

class EquipableDialogListener implements TextListener {

    final EquipableDialogFrame owner;

    EquipableDialogListener(EquipableDialogFrame owner) {
        this.owner = owner;
    }

    @Override
    public void onText(String text) {
        // Matching is exact and case-sensitive; any other text is ignored, and a null text would
        // throw.
        if (text.equals("equipableDummyDialog")) {
            GameContext.getInstance().removeFrame(EquipableDialogFrame.getInstance());
        }
    }
}
