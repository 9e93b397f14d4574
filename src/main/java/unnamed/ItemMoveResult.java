/*
 * Possible outcomes of an item move: one valid and four failure cases.
 */
package unnamed;

public enum ItemMoveResult {
    VALID,
    INVENTORY_0_FULL,
    INVENTORY_1_FULL,
    USER1_ITEM_DOES_NOT_EXIST,
    USER0_ITEM_DOES_NOT_EXIST
}
