package unnamed;

/**
 * Told of the player's answer to the pet equipment confirmation (LearnPetEquipmentAction): on
 * yes (code 2 of a box with options 6, as StateCallback reads it) the use of the item is queued
 * like the other item actions do; any other answer leaves the item alone.
 */
final class PetEquipmentListener implements ResponseListener {

    private final LearnPetEquipmentAction action;
    private final Item9 item;

    PetEquipmentListener(final LearnPetEquipmentAction action, final Item9 item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public void onResult(final int result, final String message) {
        // Only 2 queues the item's use. Any other code, including a cancel, does nothing.
        if (result == 2) {
            this.action.scheduleRemoval(this.item.getUid());
        }
    }
}
