/*
 * Holds a one-byte position and an int reference id, and moves them to and from a ByteBuffer in
 * that order. The decode method ignores its size argument and reads the fixed five bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PlayerRecord implements BufferDecoder {

   public byte position = 0;
   public int referenceId = 0;

   @Override
   public boolean write(ByteBuffer b) {
      b.put(position);
      b.putInt(referenceId);
      return true;
   }

   @Override
   public boolean read(ByteBuffer b) {
      position = b.get();
      referenceId = b.getInt();
      return true;
   }

   @Override
   public void clear() {
      position = 0;
      referenceId = 0;
   }

   @Override
   public boolean decode(ByteBuffer b, int size) {
      return this.read(b);
   }

   @Override
   public int getSize() {
      return SIZE;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      appendFields(sb, "");
      return sb.toString();
   }

   /**
    * Writes one name=value line per field. Each line starts with indent and ends with a newline.
    */
   public final void appendFields(StringBuilder sb, String indent) {
      sb.append(indent).append("position=").append(position).append('\n');
      sb.append(indent).append("referenceId=").append(referenceId).append('\n');
   }
   /**
    * One byte for position plus four for referenceId, the same bytes that write puts.
    */
   public static final int SIZE = 5;
}
