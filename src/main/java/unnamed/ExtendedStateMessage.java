package unnamed;

import java.nio.ByteBuffer;

public class ExtendedStateMessage extends ExtendedMessage {
    private byte kind;
    /** The item levels EventNotifier gives; the message's body, as written, does not carry them. */
    private short level;
    private short previousLevel;

    @Override
    public byte[] encode() {
        // Base size is 18 bytes: two longs, kind and presence flag; a linked id adds 8, giving 26.
        int len = 18;
        // A linkedId of 0 is treated as absent, so 0 itself cannot be sent.
        if (this.linkedId != 0L) {
            len += 8;
        }

        ByteBuffer bb = ByteBuffer.allocate(len);
        bb.putLong(this.senderId);
        bb.putLong(this.targetId);
        bb.put(kind);
        // The linked id is optional and preceded by a presence flag.
        if (this.linkedId != 0L) {
            bb.put((byte) 1);
            bb.putLong(this.linkedId);
        } else {
            bb.put((byte) 0);
        }

        return buildMessage((byte) 3, bb.array());
    }

    @Override
    public int getId() {
        return 5203;
    }

    /**
     * Copies the slot id into the kind byte.
     */
    public void copyFrom(EquipSlot slot) {
        this.kind = slot.id;
    }

    public void setKind(byte kind) {
        this.kind = kind;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setPreviousLevel(short previousLevel) {
        this.previousLevel = previousLevel;
    }
}
