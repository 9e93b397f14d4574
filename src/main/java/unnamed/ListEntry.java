package unnamed;

import java.nio.ByteBuffer;

/**
 * One entry of a list read from the server (ListDeserializer reads a count, then one entry after
 * the other). No file reads the entry's fields, so its record is kept whole: a short length, then
 * that many bytes; the bytes are the entry's value. The length-prefixed layout is assumed (no
 * file gives it). The list filters (ItemFilter) show, hide, enable, highlight and label it.
 */
public class ListEntry {
    private Object value;
    private TravelEvent event;
    private String label;
    private boolean visible = true;
    private boolean enabled = true;
    private boolean highlighted;

    public Object getValue() {
        return this.value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }

    /** The travel the entry starts (ItemFilter.setEventType). */
    public void setEvent(final TravelEvent event) {
        this.event = event;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Reads one entry; false when the buffer holds fewer bytes than the entry says (nothing is
     * kept then).
     */
    public boolean deserialize(final ByteBuffer buffer, final int version) {
        // Two bytes are needed for the length itself.
        if (buffer.remaining() < 2) {
            return false;
        }
        // The mask reads the length as unsigned, 0 to 65535: bytes FF FF give 65535, not -1.
        final int length = buffer.getShort() & 0xFFFF;
        // On this return the two length bytes are already consumed, so the buffer's position has
        // moved by 2.
        if (buffer.remaining() < length) {
            return false;
        }
        final byte[] data = new byte[length];
        buffer.get(data);
        // A zero length still succeeds, with an empty array as the value.
        this.value = data;
        return true;
    }
}
