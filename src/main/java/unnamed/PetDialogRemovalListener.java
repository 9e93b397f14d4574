/*
 * Handles events whose id starts with "petDialog" by clearing the manager's current dialog if it
 * matches and dropping the dialog from the list, then refreshing. The dialog's pet is then cleaned
 * unless it has the same id as the active pet.
 */
package unnamed;

class PetDialogRemovalListener implements TextListener {
    final PetManager petManager;

    PetDialogRemovalListener(PetManager petManager) {
        this.petManager = petManager;
    }

    @Override
    public void onText(String eventId) {
        if (!eventId.startsWith("petDialog")) {
            return;
        }

        if (eventId.equals(this.petManager.currentDialog)) {
            this.petManager.currentDialog = null;
        }

        this.petManager.dialogs.remove(eventId);
        this.petManager.refreshDialogs();
        CharacterSheet pet = (CharacterSheet) PropertyBus.getInstance().get("pet", eventId);
        CharacterSheet activePet = (CharacterSheet) PropertyBus.getInstance().get("pet");

        if (activePet == null || pet.getInfo().getId() != activePet.getInfo().getId()) {
            pet.clean();
        }
    }
}
