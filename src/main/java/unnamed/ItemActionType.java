package unnamed;

/**
 * The kinds of item action sent on a storage compartment; ObjectPacket writes the kind's ordinal
 * before the action's bytes. No file gives the server's order: the first three follow the order the
 * files name them in; ADD_ITEM (an item put into a compartment: ItemRequest) comes after them.
 */
public enum ItemActionType {
    /**
     * ObjectPacket writes the ordinal, so reordering or inserting constants changes the bytes
     * sent.
     */
    MOVE_ITEM,
    REMOVE_ITEM,
    REMOVE_MONEY,
    ADD_ITEM
}
