package unnamed;

import java.nio.ByteBuffer;

/**
 * An option of a dialog the player turned on or off (ButtonActionListener): the option's label,
 * the id of the element the dialog is about and the option's new value.
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in order, the
 * label as the client writes its strings (a short length, then the UTF-8 bytes), the id as a
 * long, the value as a byte (1 for on), protocol byte 3; the id is 16907, one no other message
 * uses.
 */
public class OptionChangeMessage extends Packet {
    public static final int ID = 16907;

    private final String label;
    private final long elementId;
    private final boolean value;

    public OptionChangeMessage(final String label, final long elementId, final boolean value) {
        this.label = label;
        this.elementId = elementId;
        this.value = value;
    }

    @Override
    public byte[] encode() {
        final byte[] bytes = StringCodec.toBytes(this.label);
        // 2 bytes of length, the label bytes, 8 for the id and 1 for the value: a 5-byte label
        // gives 16 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(2 + bytes.length + 8 + 1);
        // The length must fit a short, so the label stays under 32768 bytes.
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
        buffer.putLong(this.elementId);
        // 1 for on, 0 for off.
        buffer.put((byte) (this.value ? 1 : 0));
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
