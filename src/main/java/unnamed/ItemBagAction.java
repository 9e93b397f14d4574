/*
 * Item action that succeeds only when the given item is found by unique id in the local player's
 * bags. On success it schedules that id for removal. Argument handling and clearing do nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ItemBagAction extends SerializableElement {
    private static final Logger LOGGER = Logger.getLogger(ItemBagAction.class);

    public ItemBagAction(int id) {
        super(id);
    }

    @Override
    public void applyArgs(String[] args) {
    }

    @Override
    public boolean matches(Item9 item) {
        AbstractItemContainer bags = GameContext.getInstance().getLocalPlayer().getBags();
        Item9 bagItem = bags.getItem(item.getUniqueId());
        if (bagItem == null) {
            LOGGER.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
            return false;
        } else {
            // Removal is scheduled by unique id, and only after the bag lookup has found the item.
            this.scheduleRemoval(item.getUniqueId());
            return true;
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public ActionType5 getActionType() {
        return ActionType5.GIVE_LEVELS_TO_SPELL_BRANCH;
    }
}
