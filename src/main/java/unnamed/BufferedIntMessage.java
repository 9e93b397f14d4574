package unnamed;

import java.nio.ByteBuffer;

/**
 * Base for messages carrying one int read from a ByteBuffer.
 */
public abstract class BufferedIntMessage extends Packet2 {

   protected static final int HEADER_SIZE = 4;
   /**
    * Stays -1 until readValue runs.
    */
   private int value = -1;

   protected void readValue(ByteBuffer buffer) {
       // Reads 4 bytes in the buffer's byte order and advances its position by 4.
       value = buffer.getInt();
   }

   public int getValue() {
       return value;
   }
}
