/*
 * Message with type id 2 whose only payload is a ContentDecoder. Reading, writing, clearing, size
 * and text output all delegate to that decoder.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ContentMessage2 extends PolymorphicElement implements BufferDecoder {

    public final ContentDecoder content = new ContentDecoder();

    public ContentMessage2() {
        super();
    }

    static public final byte TYPE_ID = 2;

    @Override
    public byte getTypeId() {
        return TYPE_ID;
    }

    @Override
    public boolean read(ByteBuffer b) {
        if (!content.read(b))
            return false;

        return true;
    }

    @Override
    public boolean write(ByteBuffer b) {
        if (!content.write(b))
            return false;

        return true;
    }

    @Override
    public void clear() {
        content.clear();
    }

    @Override
    public boolean decode(ByteBuffer b, int v) {
        // The version argument v is ignored, so every version reads the same layout as read.
        return read(b);
    }

    @Override
    public int encodedSize() {
        int s = 0;
        // With content as the only field, the encoded size is exactly the decoder's size; for
        // example, 12 bytes of content gives 12.
        s += content.encodedSize();
        return s;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        appendTo(b, "");
        return b.toString();
    }

    @Override
    public final void appendTo(StringBuilder b, String i) {
        // Prints a header line at indent i, then the content two spaces deeper; indent "" puts the
        // content at "  ".
        b.append(i).append("content=...\n");
        content.appendTo(b, i + "  ");
    }

}
