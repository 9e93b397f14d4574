/*
 * Holds six package-visible final fields describing one item slot, given to the constructor in
 * field order and never changed after that.
 */
package unnamed;

class ItemSlotRecord {
    final short itemCode;
    final int quantity;
    final byte slot;
    final int ownerId;
    final int price;
    final int expiry;

    ItemSlotRecord(short itemCode, int quantity, byte slot, int ownerId, int price, int expiry) {
        this.itemCode = itemCode;
        this.quantity = quantity;
        this.slot = slot;
        this.ownerId = ownerId;
        this.price = price;
        this.expiry = expiry;
    }
}
