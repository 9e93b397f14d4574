/*
 * Holds a single show flag stored as one byte: write puts 1 or 0, while read and decode set the
 * flag only for a byte of exactly 1, so any other value reads as false. clear resets the flag to
 * false, and toString prints it as a show= line.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Component holding a single show/hide flag.
 */
public class ToggleShowComponent extends DefaultRendererBase implements BufferDecoder {

    public boolean show = false;

    /**
     * The serializer is built around this component and is what getPlaceholder returns.
     */
    private final PartBufferCodec renderer = new ToggleShowSerializer(this);

    @Override
    public PartBufferCodec getPlaceholder() { return renderer; }

    @Override
    public boolean write(ByteBuffer buffer) {
        buffer.put(show ? (byte) 1 : 0);
        return true;
    }

    @Override
    public boolean read(ByteBuffer buffer) {
        show = buffer.get() == 1;
        return true;
    }

    @Override
    public void clear() {
        show = false;
    }

    @Override
    public boolean decode(ByteBuffer data, int updateMask) { return read(data); }

    public static final int TYPE_ID = 1;

    public int getTypeId() { return TYPE_ID; }

    @Override
public final String toString()
    {
        StringBuilder buff = new StringBuilder();
        appendFields(buff, "");
        return buff.toString();
    }

    public final void appendFields(StringBuilder buff, String prefix)
    {
buff
                .append(prefix)
                .append("show=")
                .append(show)
                .append('\n');
    }
}
