/*
 * A message with no body: encode and decodeCurrent read and write nothing and report success, and
 * serializedSize is zero. decode uses the length argument to choose between a PacketReader and
 * decodeCurrent. toString goes through appendTo, which adds nothing, so the text is always empty.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EmptyMessage3 implements BufferDecoder
{
    public static final int DEFAULT = 0;

    @Override
    public boolean encode(final ByteBuffer buf) {
        return true;
    }

    @Override
    public boolean decodeCurrent(final ByteBuffer buf) {
        return true;
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean decode(final ByteBuffer buf, final int length) {
        // data from versions before 10014 goes through a reader for the old format
        if (length < 10014) {
            // The reader is built around this message, and onReadStart runs only after read
            // succeeds; a failed read returns false without calling it.
            final PacketReader protocolParser = new PacketReader(this);
            if (protocolParser.read(buf, length)) {
                protocolParser.onReadStart();
                return true;
            }
            return false;
        }
        else {
            // From 10014 upward no bytes are consumed, since decodeCurrent reads nothing.
            return this.decodeCurrent(buf);
        }
    }

    @Override
    public int serializedSize() {
        return 0;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }

    public final void appendTo(final StringBuilder sb, final String indent) {
    }
}
