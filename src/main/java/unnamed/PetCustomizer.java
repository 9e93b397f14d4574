package unnamed;

/**
 * Shows a pet in the window where the player customizes it: the window's dialog gets the pet as
 * its "pet" property (the one the pet dialogs read, PetDialogRemovalListener). A customization is
 * run later (PetCustomizeTask), one at a time: currentTask is the one waiting, null when none.
 */
public final class PetCustomizer {
    static Runnable currentTask;

    private PetCustomizer() {
    }

    public static void customizePet(final CharacterSheet pet, final Window customization) {
        final ElementMap map = customization.getElementMap();
        // With no element map, the "pet" property is not set.
        if (map != null) {
            PropertyBus.getInstance().setProperty("pet", pet, map.getId());
        }
    }
}
