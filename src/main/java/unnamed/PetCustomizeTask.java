/*
 * Runs PetCustomizer.customizePet for the stored pet and window, then clears the static
 * PetCustomizer.currentTask so it no longer holds this task.
 */
package unnamed;

final class PetCustomizeTask implements Runnable {

    final CharacterSheet pet;
    final Window customization;

    PetCustomizeTask(CharacterSheet pet, Window customization) {
        this.pet = pet;
        this.customization = customization;
    }

    @Override
    public void run() {
        PetCustomizer.customizePet(pet, customization);
        PetCustomizer.currentTask = null;
    }
}
