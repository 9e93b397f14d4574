package unnamed;

import java.nio.ByteBuffer;

/**
 * Base for messages carrying one int read from a ByteBuffer; as such, message 10018, which is
 * that int alone.
 */
public class BufferedIntMessage extends ReceiveOnlyMessage {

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

   @Override
   public boolean decode(byte[] data) {
       if (!checkMessageSize(data.length, HEADER_SIZE, true)) {
           return false;
       }
       readValue(ByteBuffer.wrap(data));
       return true;
   }

   @Override
   public int getId() {
       return 10018;
   }
}
