/*
 * Item action for learning a pet equipment item. matches rejects an item that is not in the active
 * inventory. It also refuses, sending message (57, 3), when the PET_COSMETICS model already holds
 * an entry for the item's reference id. Otherwise it shows a confirmation dialog, and a
 * PetEquipmentListener holding this action and the item handles the answer. A true result only
 * means the dialog was shown. setParams and clear do nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class LearnPetEquipmentAction extends SerializableElement
{
    private static final Logger logger;
    
    LearnPetEquipmentAction(final int id) {
        super(id);
    }
    
    @Override
    public void setParams(final String[] parameters) {
    }
    
    @Override
    public boolean matches(Item9 item) {
        final ActiveManager activeMgr = GameContext.getInstance().getActiveManager();
        final PlayerInventory bags = activeMgr.getInventory();
        if (bags.findItem(item.getUid()) == null) {
            LearnPetEquipmentAction.logger.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
            return false;
        }
        final InventoryModel equipModel = (InventoryModel)activeMgr.getModel(InventoryType.PET_COSMETICS);
        // The item's reference id is the key looked up in the pet cosmetics model.
        final int slot = item.getReferenceId();
        if (equipModel.findBy(slot) != null) {
            MessageManager.getInstance().send(57, 3, new Object[0]);
            return false;
        }
        final DialogMessage message = new DialogMessage(102, 0, LocalizationManager.getInstance().getString("cosmetics.petEquipment.confirmation"), 6L);
        Translator.getInstance().show(message).addListener(new PetEquipmentListener(this, item));
        return true;
    }
    
    @Override
    public void clear() {
    }
    
    @Override
    public ActionType5 getActionType() {
        return ActionType5.LEARN_PET_EQUIPMENT;
    }
    
    static {
        logger = Logger.getLogger(LearnPetEquipmentAction.class);
    }
}
