package unnamed;

/**
 * An action on an item that the client posts on its event bus for the server (the hand weapons'
 * use, 18009, ShortcutBarManager; the use of an item from a shortcut, ItemActions): the item's
 * unique id and reference id and its position; the action is the message's id.
 */
public class ItemActionMessage extends BaseSlot {
    private long uniqueId;
    private int referenceId;
    private byte position;

    /**
     * The item and its position (in the equipment for a worn item).
     */
    public void setItem(final Item9 item, final byte position) {
        // The ids are copied when this is called, so later changes to the item are not seen by the
        // message.
        this.uniqueId = item.getUniqueId();
        this.referenceId = item.getReferenceId();
        this.position = position;
    }

    /**
     * Has the same effect as setItem.
     */
    public void setItemAndPosition(final Item9 item, final byte position) {
        setItem(item, position);
    }

    /**
     * The action asked for: the message's id.
     */
    public void setActionId(final int actionId) {
        // The action travels in the id field inherited from BaseSlot.
        setId(actionId);
    }

    /**
     * The item a shortcut aims at, by its ids; it has no position.
     */
    public void setTarget(final long uniqueId, final int referenceId) {
        this.uniqueId = uniqueId;
        this.referenceId = referenceId;
        // Position -1 stands for no position. setItem stores whatever position it is given.
        this.position = -1;
    }

    public long getUniqueId() {
        return this.uniqueId;
    }

    public int getReferenceId() {
        return this.referenceId;
    }

    public byte getPosition() {
        return this.position;
    }
}
