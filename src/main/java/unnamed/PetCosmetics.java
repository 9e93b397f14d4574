package unnamed;

@ServerExposed
public class PetCosmetics {
    public static final String PACKAGE = "wakfu.petCosmetics";

    private PetCosmetics() {
    }

    /**
     * The event's item value must be a CostumeItem, or the cast throws.
     */
    public static void selectCostume(final PooledLayer eventData, final CharacterSheet sheet) {
        final CostumeItem uiObject = (CostumeItem) eventData.getItemValue();
        final BaseSlot databaseParam = new BaseSlot((short) 19401);
        databaseParam.setCostumeRefId(uiObject.getReferenceId());
        // Throws if the sheet has no pet.
        databaseParam.setPetId(sheet.getPet().getId());
        EventBus.getInstance().post(databaseParam);
    }
}
