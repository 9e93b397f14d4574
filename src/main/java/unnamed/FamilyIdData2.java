/*
 * Serialises one family id as a four-byte int at the buffer's current position, reads it back the
 * same way, and formats it as a text line.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * <p>Données sérialisées contenant l'identifiant d'une famille.</p>
 */
public class FamilyIdData2 implements BufferDecoder {

    /**  Identifiant de la famille */
    public int familyId = 0;

    /**
     * Matches the single putInt or getInt, which moves the buffer position by four bytes.
     */
    public static final int BYTE_SIZE = 4;

    @Override
    public boolean write(ByteBuffer buffer) {
        buffer.putInt(familyId);
        return true;
    }

    @Override
    public boolean read(ByteBuffer buffer) {
        familyId = buffer.getInt();
        return true;
    }

    @Override
    public void clear() {
        familyId = 0;
    }

    @Override
    public boolean decode(ByteBuffer buffer, int length) {
        // The length argument is unused; exactly four bytes are read.
        return read(buffer);
    }

    @Override
    public int getSize() {
        return BYTE_SIZE;
    }

     @Override
     public final String toString() {
         final StringBuilder buffer = new StringBuilder();
         appendTo(buffer, "");
         return buffer.toString();
     }

     /** Appends a string representation of this instance to the specified StringBuilder. */
     public final void appendTo(StringBuilder builder, String paragraphBreak) {
         // Example: familyId 7 with an empty break gives "familyId=7" followed by a newline.
         builder.append(paragraphBreak).append( "familyId=" ).append ( familyId ).append ( '\n' );
     }
}
