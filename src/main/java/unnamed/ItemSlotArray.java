/*
 * Fixed table of Characteristic slots indexed by byte, with null meaning empty. Both iteration
 * methods walk the table in index order, skip empty slots and stop as soon as the callback returns
 * false.
 */
package unnamed;

import org.apache.log4j.Logger;

class ItemSlotArray {
    private static final Logger logger;
    private final Characteristic[] slots;
    
    public ItemSlotArray() {
        // Size maxId plus one gives every id from 0 to maxId its own slot.
        this.slots = new Characteristic[FighterCharacteristic.maxId() + 1];
    }
    
    /**
     * Byte indexes above 127 arrive negative, e.g. (byte) 200 is -56, and throw
     * ArrayIndexOutOfBoundsException.
     */
    public boolean contains(final byte index) {
        return this.slots[index] != null;
    }
    
    public Characteristic getSlot(final byte index) {
        return this.slots[index];
    }
    
    public void setSlot(final byte index, final Characteristic slot) {
        this.slots[index] = slot;
    }
    
    public void forEachIndexed(final IndexedVisitor<Characteristic> visitor) {
        for (int length = this.slots.length, i = 0; i < length; ++i) {
            final Characteristic slot = this.slots[i];
            if (slot != null && !visitor.visit(i, slot)) {
                return;
            }
        }
    }
    
    public void forEach(final Acceptor<Characteristic> acceptor) {
        for (int length = this.slots.length, i = 0; i < length; ++i) {
            final Characteristic slot = this.slots[i];
            if (slot != null && !acceptor.accept(slot)) {
                return;
            }
        }
    }
    
    static {
        logger = Logger.getLogger(ItemSlotArray.class);
    }
}
