/*
 * A server-exposed UI handler. Choosing a costume posts a BaseSlot message of type 19401 that
 * pairs the costume's reference id with the sheet's pet id.
 */
package unnamed;

@ServerExposed
public class PetCosmetics {
    public static final String PACKAGE = "wakfu.petCosmetics";

    private PetCosmetics() {
    }

    public static void selectCostume(final PooledLayer eventData, final CharacterSheet sheet) {
        // Any item value that is not a CostumeItem throws here.
        final CostumeItem uiObject = (CostumeItem) eventData.getItemValue();
        final BaseSlot message = new BaseSlot((short) 19401);
        message.setCostumeRefId(uiObject.getReferenceId());
        message.setPetId(sheet.getPet().getId());
        EventBus.getInstance().post(message);
    }
}
