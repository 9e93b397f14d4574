/*
 * Incoming message 10032 whose body is one flag byte, taken from the first byte of the data; an
 * empty array throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public class Message10032 extends ReceiveOnlyMessage {
   private byte flag;

   public byte getFlag() {
      return this.flag;
   }

   @Override
   public boolean decode(byte[] _data) {
      this.flag = _data[0];
      return true;
   }

   @Override
   public int getId() {
      return 10032;
   }
}
