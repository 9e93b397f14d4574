/*
 * Stores one optional PayloadMessage as a presence byte, 1 or 0, followed by the payload when
 * present. read puts this layout into a buffer and write parses it back out. decode routes
 * versions below 10036010 through a VersionConverter, and size counts the same bytes that read
 * emits.
 */
package unnamed;

import java.nio.ByteBuffer;

public class OptionalMessage extends DefaultRendererBase implements BufferDecoder {
    public PayloadMessage optionalField = null;

    private final PartBufferCodec descriptor = new MessageDescriptor(this);
    @Override
    public PartBufferCodec getPlaceholder() {
        return descriptor;
    }

    @Override
    public boolean read(ByteBuffer buffer) {
        // presence flag, then the value if present
        if (optionalField!= null){
            buffer.put((byte) 1);
            // If the payload fails to encode, the flag byte has already been written when false is
            // returned.
            if (!optionalField.read(buffer)) {
                return false;
            }
        }else {
            buffer.put((byte) 0);
        }
        return true;
    }

    @Override
    public boolean write(ByteBuffer buffer) {
        // Any byte other than 1 means absent.
        boolean hasValue=(buffer.get()==1);//read byte 1 or 0
        if(hasValue) {
            optionalField = new PayloadMessage();
            if (!optionalField.write(buffer)) {
                return false;
            }
        }else
        {
            // Reset so that a value from an earlier parse does not survive.
            optionalField=null;
        }
        return true;
    }

    @Override
    public void clear() {
        optionalField=null;
    }

    @Override
    public boolean decode(ByteBuffer buffer, final int version){

        // older versions go through the converter
        if (version < 10036010) {
            VersionConverter converter = new VersionConverter(this);
            boolean decoded = converter.decode(buffer, version);
            if (decoded) {
                // Conversion runs only after the legacy layout decodes successfully.
                converter.convert();
            }

            return decoded;
        } else {
            return this.write(buffer);
        }
    }

    @Override
    public int size() {
        int count = 0;
        // One byte for the flag: a payload of size 7 gives 8, and no payload gives 1.
        int next = count + 1;
        count = next;
        if(optionalField!= null) {
            count = next + optionalField.size();
        }
        return count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }

    public final void appendTo(StringBuilder builder, String indent) {
        builder.append(indent).append("optional=");
        // An absent field prints as {}; a present one is listed below, indented two more spaces.
        if(optionalField==null) {
            builder.append("{}").append('\n');
        }else
        {
            builder.append("...\n");
            optionalField.appendTo(builder, indent + "  ");
        }

    }
}
