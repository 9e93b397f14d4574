/*
 * Encodes the session id as a long, then the language's byte length as an int, then those bytes,
 * and wraps the result with pack.
 */
package unnamed;

public class LanguagePacket extends Packet {
   private long sessionId;
   private String language;

   /**
    * @see unnamed.Packet#encode()
    */
   @Override
   public byte[] encode() {
      ByteArrayBuilder w = new ByteArrayBuilder();
      w.putLong(sessionId);
      byte[] b = unnamed.StringCodec.toBytes(language);
      // The length prefix tells a reader where the variable-length string ends.
      w.putInt(b.length);
      w.putBytes(b);
      return pack((byte) 8, w.toArray());
   }

   public void setSessionId(long pSessionId) {
      sessionId = pSessionId;
   }

   @Override public int getId() {
      return 1044;
   }

   public void setLanguage(String pLanguage) {
      language = pLanguage;
   }

}
