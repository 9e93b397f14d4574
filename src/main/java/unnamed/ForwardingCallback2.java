/*
 * Visitor that copies every code and value pair it receives into a PacketHolder and always returns
 * true.
 */
package unnamed;

class ForwardingCallback2 implements ByteShortVisitor {
   ForwardingCallback2(PacketHolder listener) {
      this.listener = listener;
   }


   final PacketHolder listener;

   @Override
   public boolean onEvent(byte code, short value) {
      this.listener.put(code, value);
      return true;
   }
}
