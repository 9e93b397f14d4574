/*
 * Carries one 8-byte party id. read puts the field into a buffer, write and decode take it from a
 * buffer, and clear sets it back to 0. toString prints through appendTo, and the codec returned by
 * getPlaceholder is built once around this message.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PartyIdMessage extends DefaultRendererBase implements BufferDecoder {
    public long partyId;
    private final PartBufferCodec dataHolder;
    public static final int BYTES = 8;

    public PartyIdMessage() {
        this.partyId = 0L;
        this.dataHolder = new PartyIdSerializer(this);
    }

    @Override
    public PartBufferCodec getPlaceholder() {
        return this.dataHolder;
    }

    @Override
    public boolean read(final ByteBuffer buffer) {
        // putLong advances the buffer's position by 8, matching size; a buffer with fewer than 8
        // bytes remaining throws BufferOverflowException.
        buffer.putLong(this.partyId);
        return true;
    }

    @Override
    public boolean write(final ByteBuffer buffer) {
        this.partyId = buffer.getLong();
        return true;
    }

    @Override
    public void clear() {
        this.partyId = 0L;
    }

    @Override
    public boolean decode(final ByteBuffer in, final int version) {
        return this.write(in);
    }

    @Override
    public int size() {
        return BYTES;
    }

    @Override
    public final String toString() {
        final StringBuilder result = new StringBuilder();
        appendTo(result, "");
        return result.toString();
    }

    public final void appendTo(final StringBuilder b, final String indent) {
        b.append(indent).append("partyId=").append(this.partyId).append('\n');
    }
}
