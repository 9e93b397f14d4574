package unnamed;

import java.nio.ByteBuffer;

/**
 * Inventory operation setting an item's quantity (type 2); its body is the new quantity.
 */
public class SpecialItem extends BaseItemOperation {
    /**
     * The whole body is this one short, so write and read must stay in step; a wider quantity
     * would change the wire layout.
     */
    private short qty;
    /**
     * Not part of the body: write and read leave it out, so it never goes out with the operation.
     */
    private boolean insideMove;

    @Override
    public byte getType() {
        return UPDATE;
    }

    @Override
    public void write(final ByteArrayBuilder writer) {
        writer.putShort(this.qty);
    }

    @Override
    public void read(final ByteBuffer buffer) {
        this.qty = buffer.getShort();
    }

    public short getQty() {
        return this.qty;
    }

    public void setQty(final short qty) {
        this.qty = qty;
    }

    /**
     * Whether the change comes from an item moving inside the inventory, which is no gain.
     */
    public boolean isInsideMove() {
        return this.insideMove;
    }

    public void setInsideMove(final boolean insideMove) {
        this.insideMove = insideMove;
    }

    /**
     * Same as setInsideMove.
     */
    public void setMoveFlag(final boolean insideMove) {
        setInsideMove(insideMove);
    }
}
