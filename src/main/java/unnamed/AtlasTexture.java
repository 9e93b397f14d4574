package unnamed;

/**
 * A theme texture: its file name and the size of its pixels, from which sprites cut their
 * regions. Pixels are 32-bit RGBA, rows from the bottom up.
 */
public class AtlasTexture {
   private final String name;
   private final int width;
   private final int height;
   /**
    * Held as given, not copied.
    */
   private final byte[] pixels;

   public AtlasTexture(final String name, final int width, final int height, final byte[] pixels) {
      this.name = name;
      this.width = width;
      this.height = height;
      this.pixels = pixels;
   }

   public String getName() {
      return name;
   }

   public int getWidth() {
      return width;
   }

   public int getHeight() {
      return height;
   }

   public byte[] getPixels() {
      // The texture's own array: changes to it show in the texture.
      return pixels;
   }

   /**
    * Whether a region lies wholly inside the texture.
    */
   public boolean contains(final int x, final int y, final int w, final int h) {
      // E.g. in a 64x64 texture, x 32 with w 32 fits (32 + 32 = 64); w 33 does not.
      return x >= 0 && y >= 0 && w >= 0 && h >= 0 && x + w <= width && y + h <= height;
   }

   @Override
   public String toString() {
      return "AtlasTexture[" + name + " " + width + "x" + height + "]";
   }
}
