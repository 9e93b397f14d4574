package unnamed;

import org.apache.log4j.Logger;

/**
 * Action that carries an item id and a quantity read from its arguments. It succeeds only for an
 * item still in the local player's bags.
 */
public class GiveItemsAction extends SerializableElement {
    private static final Logger LOGGER = Logger.getLogger(GiveItemsAction.class);

    private int itemId;
    private short quantity;

    public GiveItemsAction(int uniqueId) {
        super(uniqueId);
    }

    @Override
    public boolean matches(Item9 item) {
        // The item must be in the local player's bags. Otherwise the action is logged and
        // rejected.
        if (GameContext.getInstance().getLocalPlayer().getBags().getItem(item.getUniqueId()) == null) {
            LOGGER.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
            return false;
        }
        // Removal is scheduled only after the bag check has passed.
        scheduleRemoval(item.getUniqueId());
        return true;
    }

    @Override
    public void applyArgs(String[] args) {
        // args[0] holds the item id and args[1] the quantity. Malformed numbers throw
        // NumberFormatException.
        this.itemId = Integer.parseInt(args[0]);
        // The quantity must fit a short (-32768 to 32767), or parsing throws. Fewer than two
        // arguments throws ArrayIndexOutOfBoundsException.
        this.quantity = Short.parseShort(args[1]);
    }

    @Override
    public void clear() {

    }

    @Override
    public ActionType5 getActionType() {
        return ActionType5.GIVE_ITEMS;
    }
}
