package unnamed;

/**
 * Receive-only message: encode always throws, so instances must never be sent.
 */
public abstract class ReceiveOnlyMessage extends Message {
   @Override
   public byte[] encode() {
      // Throws rather than returning empty bytes, so any attempt to send one fails at once.
      throw new UnsupportedOperationException(this.getClass().getName() + " ne peut être encodé");
   }
}
