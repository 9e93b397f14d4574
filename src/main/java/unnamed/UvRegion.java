/*
 * Reads a texture region from the reader in a fixed order: id, flags, four UV coordinates, x, y,
 * width and height. Changing the order of these reads changes how the stream is parsed.
 */
package unnamed;

public class UvRegion {
   public final short id;
   final short flags;
   final float u0;
   final float v0;
   final float u1;
   final float v1;
   final short x;
   final short y;
   final float width;
   final float height;

   public UvRegion(ByteReader reader) {
      this.id = reader.readShort();
      this.flags = reader.readShort();
      // Masking reads the short as unsigned and scales it to 0..1, for example raw -1 gives 65535
      // and then 1.0, and 32768 gives about 0.5.
      this.u0 = (float) (reader.readShort() & 65535) / 65535.0F;
      this.v0 = (float) (reader.readShort() & 65535) / 65535.0F;
      this.u1 = (float) (reader.readShort() & 65535) / 65535.0F;
      this.v1 = (float) (reader.readShort() & 65535) / 65535.0F;
      this.x = reader.readShort();
      this.y = reader.readShort();
      this.width = reader.readFloat();
      this.height = reader.readFloat();
   }
}
