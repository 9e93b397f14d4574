/*
 * Request packet carrying a target id, a mode byte and an amount, which are set through setters
 * before encode is called.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ItemUpdateRequest extends Packet {

    private int targetId;
    private byte mode;
    private int amount;

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public byte[] encode() {
        // Nine bytes hold two four-byte ints and the mode byte, written big-endian in field order.
        ByteBuffer bb = ByteBuffer.allocate(9);
        bb.putInt(targetId);
        bb.put(mode);
        bb.putInt(amount);
        return buildMessage((byte) 3, bb.array());
    }

    @Override
    public int getId() {
        return 15329;
    }

}
