package unnamed;

/**
 * The kinds of item action sent on a storage compartment; ObjectPacket writes the kind's ordinal
 * before the action's bytes. Only these three kinds are named by the files, and no file gives the
 * server's order: this one follows the order they are named in.
 */
public enum ItemActionType {
    MOVE_ITEM,
    REMOVE_ITEM,
    REMOVE_MONEY
}
