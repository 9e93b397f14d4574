/*
 * Closes the chest loot dialog: on the text event "chestLootDialog" it removes the frame produced
 * by ChestOwner.createLootDialog, and it ignores all other events.
 */
package unnamed;

class ChestLootDialogHandler implements TextListener {
    final ChestOwner owner;

    ChestLootDialogHandler(ChestOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onText(String eventName) {
        if (eventName.equals("chestLootDialog")) {
            GameContext.instance().removeFrame(ChestOwner.createLootDialog());
        }
    }
}
