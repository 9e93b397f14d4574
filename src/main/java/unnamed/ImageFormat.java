/*
 * Holds an image format as one int id packed from up to four bytes of its name, lowest byte first.
 * toString turns the id back into a four-byte string.
 */
package unnamed;

public final class ImageFormat {
   public static final ImageFormat RAW = new ImageFormat("RAW");
   public static final ImageFormat TGA = new ImageFormat("TGA");
   public static final ImageFormat TGAM = new ImageFormat("TGAM");
   public static final ImageFormat PNG = new ImageFormat("PNG");
   public static final ImageFormat BMP = new ImageFormat("BMP");
   public static final ImageFormat JPG = new ImageFormat("JPG");
   private final int id;

   public ImageFormat(int id) {
      this.id = id;
   }

   public ImageFormat(String id) {
      this.id = fromString(id);
   }

   public static int fromString(String str) {
      byte[] bytes = str.getBytes();
      int value = 0;

      // An empty name gives id 0, and bytes past the fourth are ignored.
      if (bytes.length == 0) {
         return value;
      }

      if (bytes.length >= 1) {
         // For example, "TGA" gives 0x54 | 0x47 << 8 | 0x41 << 16 = 0x00414754.
         value |= ByteUtils.toUnsigned(bytes[0]);
      }

      if (bytes.length >= 2) {
         value |= ByteUtils.toUnsigned(bytes[1]) << 8;
      }

      if (bytes.length >= 3) {
         value |= ByteUtils.toUnsigned(bytes[2]) << 16;
      }

      if (bytes.length >= 4) {
         value |= ByteUtils.toUnsigned(bytes[3]) << 24;
      }

      return value;
   }

   public static String toFourCC(int value) {
      // Always writes four bytes, so a three-letter name comes back with a zero byte as its fourth
      // character.
      byte[] bytes = new byte[4];
      bytes[3] = (byte)(value >> 24);
      bytes[2] = (byte)(value >> 16 & 0xFF);
      bytes[1] = (byte)(value >> 8 & 0xFF);
      bytes[0] = (byte)(value & 0xFF);

      return new String(bytes);
   }

   @Override
   public String toString() {
      return toFourCC(this.id);
   }

   public int getID() {
      return this.id;
   }
}
