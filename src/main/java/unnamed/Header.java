/*
 * Three header kinds, each tied to a one-byte code; getId and fromId are aliases.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public enum Header {
   ALL((byte)0),
   BREED((byte)1),
   GUILD((byte)2);

   private final byte code;

   Header(byte code) {
      this.code = code;
   }

   public byte getCode() {
      return code;
   }

   public byte getId() {
      return getCode();
   }

   @Nullable
   public static Header fromCode(byte code) {
      // Linear scan over the constants; any code other than 0, 1 or 2 yields null.
      for (Header header : values()) {
         if (header.code == code) {
            return header;
         }
      }

      return null;
   }

   @Nullable
   public static Header fromId(byte code) {
      return fromCode(code);
   }
}
