/*
 * Item action that checks the item is in the local player's bags and then waits for a
 * mouse-release selection. It serializes its parent's fields followed by an 8-byte item id.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public final class ItemUseAction3 extends SerializableElement {
    private static final Logger logger = Logger.getLogger(ItemUseAction3.class);
    long itemId;

    ItemUseAction3(int id) {
        super(id);
    }

    @Override
    public void applyArgs(String[] args)
    {
    }


    @Override
    public boolean matches(Item9 scriptTarget) {
        // If the item uid is not found in the bags, an error is logged and no selection mode is
        // entered.
        if (DialogManager.getInstance().getLocalPlayer().getBags().getFromUid(scriptTarget.getItemUid()) == null) {
            logger.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
            return false;
        }

        showDialog(scriptTarget);
        return true;
    }

    private void showDialog(Item9 scriptTarget) {
        // Switches to the custom cursor and disables interaction before the listener is registered
        // and attached to mouse-release events.
        CursorManager.getInstance().applyCursor(CursorType.CUSTOM5, true);
        InteractionController.getInstance().setActive(false);

        ItemSelectionListener listener = new ItemSelectionListener(this, scriptTarget);
        ListenerRegistry.getInstance().register(listener);

        InterfaceRoot.getInstance().addEventListener(DragType.MOUSE_RELEASED, listener, true);
    }


    @Override
    public boolean serialize(ByteBuffer buffer) {
        super.serialize(buffer);
        buffer.putLong(this.itemId);
        return true;
    }


    @Override
    public int getSerializedSize() {
        // The extra 8 matches the single putLong in serialize.
        return super.getSerializedSize() + 8;
    }


    @Override
    public void clear() {
    }


    @Override
    public ActionType5 getActionType() {
        return ActionType5.EXTENDS_RENT_DURATION;
    }
}
