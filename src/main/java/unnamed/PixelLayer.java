/*
 * Holds a raster image as a row-major byte array whose pixel size comes from bitDepth: 32 and 24
 * bits store red, green, blue and optionally alpha bytes, 8 bits a gray value or palette index,
 * and 4 bits two palette indices per byte. Pixel access, merging and filtering compute offsets as
 * (y * width + x) times the bytes per pixel, so width, height and data must stay consistent.
 * colorType is a tag carried along for getPixel and filters, and delete releases the palette and
 * clears the buffers.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public final class PixelLayer extends BaseResource {
   private static final Logger logger = Logger.getLogger(PixelLayer.class);
   public static final byte TYPE_GRAY = 1;
   public static final byte TYPE_RGB = 2;
   public static final byte TYPE_GRAY_ALPHA = 17;
   public static final byte TYPE_RGBA = 18;
   private int width;
   private int height;
   private short offsetX;
   private short offsetY;
   private Point2i size;
   /**
    * Fixed for the layer's lifetime; resize and loadData change the dimensions but never the
    * depth.
    */
   private final int bitDepth;
   private Palette palette;
   private byte[] data;
   /**
    * New layers carry TYPE_GRAY_ALPHA until setColorType changes it; only the copy constructor and
    * toRgba32 carry another layer's tag over.
    */
   private byte colorType = TYPE_GRAY_ALPHA;
   private BitGrid mask;

   /**
    * Keeps the given array itself, so later changes through the caller's reference show up in this
    * layer.
    */
   public PixelLayer(int width, int height, short bitDepth, Palette palette, byte[] data) {
      super();
      this.width = width;
      this.height = height;
      this.size = new Point2i(this.width, this.height);
      this.bitDepth = bitDepth;
      this.palette = palette;
      this.data = data;
   }

   public PixelLayer(short width, short height, short offsetX, short offsetY, byte bitDepth, Palette palette, byte[] data) {
      this(width, height, (short)bitDepth, palette, data);
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   /**
    * Unlike the first constructor, copies lenght bytes from src starting at offset into a new
    * array.
    */
   public PixelLayer(int width, int height, short bitDepth, Palette palette, byte[] src, int offset, int lenght) {
      super();
      this.width = width;
      this.height = height;
      this.size = new Point2i(this.width, this.height);
      this.bitDepth = bitDepth;
      this.palette = palette;
      this.data = new byte[lenght];
      System.arraycopy(src, offset, this.data, 0, lenght);
   }

   /**
    * Data and mask get fresh copies and the palette is rebuilt through its copy constructor, so
    * edits to one layer's bytes do not reach the other.
    */
   public PixelLayer(PixelLayer layer) {
      super();
      this.width = layer.width;
      this.height = layer.height;
      this.offsetX = layer.offsetX;
      this.offsetY = layer.offsetY;
      this.colorType = layer.colorType;
      this.size = new Point2i(this.width, this.height);
      this.bitDepth = layer.bitDepth;
      if (layer.palette != null) {
         this.palette = new Palette(layer.palette);
      } else {
         this.palette = null;
      }

      if (layer.data != null) {
         this.data = new byte[layer.data.length];
         System.arraycopy(layer.data, 0, this.data, 0, this.data.length);
      } else {
         this.data = null;
      }

      if (layer.mask != null) {
         this.mask = new BitGrid(layer.mask);
      }
   }

   public int getWidth() {
      return this.width;
   }

   public int getHeight() {
      return this.height;
   }

   public Point2i getSize() {
      return this.size;
   }

   public short getOffsetX() {
      return this.offsetX;
   }

   public short getOffsetY() {
      return this.offsetY;
   }

   public void setOffset(short offsetX, short offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   public int getAlpha(int x, int y) {
      assert x < this.width;

      assert y < this.height;

      if (this.bitDepth == 32) {
         // Alpha is the fourth byte of each 4-byte pixel: pixel (2,1) in a 4-wide layer starts at
         // (1*4+2)*4 = 24, so alpha is data[27]. Layers of other depths report an opaque 255.
         int index = (y * this.width + x) * 4;
         return this.data[index + 3] & 255;
      } else {
         return 255;
      }
   }

   public Color2 getPixel(int x, int y) {
      Color2 result = this.readPixel(x, y);
      // For TYPE_RGB and TYPE_RGBA the colour read is re-set from its own packed int through
      // setFromArgb; other tags get readPixel's colour as is.
      if (this.getColorType() != TYPE_RGBA && this.getColorType() != TYPE_RGB) {
         return result;
      } else {
         result.setFromArgb(result.getPackedInt());
         return result;
      }
   }

   private Color2 readPixel(int x, int y) {
      assert x < this.width;

      assert y < this.height;

      // Bytes per pixel round bits up: 32 gives 4, 24 gives 3, and both 8 and 4 give 1.
      int index = (y * this.width + x) * ((this.bitDepth + 7) / 8);
      if (this.bitDepth == 32) {
         return new Color2(this.data[index], this.data[index + 1], this.data[index + 2], this.data[index + 3]);
      } else if (this.bitDepth == 24) {
         return new Color2(this.data[index], this.data[index + 1], this.data[index + 2], (byte)-1);
      } else if (this.bitDepth == 8) {
         // Without a palette an 8-bit value counts as gray and is copied into all three channels
         // with opaque alpha.
         return this.hasPalette() ? this.palette.getColor(ByteUtils.toUnsigned(this.data[index])) : new Color2(this.data[index], this.data[index], this.data[index], (byte)-1);
      } else if (this.bitDepth == 4) {
         // For 4-bit data index equals the pixel number, so byte index/2 holds two pixels, the
         // even one in the high nibble: pixel 5 reads data[2] & 15. This branch needs a palette.
         return index % 2 == 0
            ? this.palette.getColor((byte)((this.data[index / 2] & 240) >> 4))
            : this.palette.getColor((byte)(this.data[index / 2] & 15));
      } else {
         return null;
      }
   }

   public void setPixel(int x, int y, Color2 color) {
      assert x < this.width;

      assert y < this.height;

      int index = (y * this.width + x) * ((this.bitDepth + 7) / 8);
      if (this.bitDepth == 32) {
         this.data[index] = color.getRedByte();
         this.data[index + 1] = color.getGreenByte();
         this.data[index + 2] = color.getBlueByte();
         this.data[index + 3] = color.getAlphaByte();
      } else if (this.bitDepth == 24) {
         this.data[index] = color.getRedByte();
         this.data[index + 1] = color.getGreenByte();
         this.data[index + 2] = color.getBlueByte();
      } else {
         // Only 32 and 24 bits can be written; with assertions disabled other depths are left
         // untouched.
         assert false : "Unsupported color format";
      }
   }

   public int getBitDepth() {
      return this.bitDepth;
   }

   public byte[] getData() {
      return this.data;
   }

   public boolean hasPalette() {
      return this.palette != null;
   }

   public PixelLayer toRgba32() {
      PixelLayer result;
      if (this.bitDepth == 32) {
         result = new PixelLayer(this);
         return result;
      } else if (this.bitDepth != 24) {
         assert false : "Unable to convert" + this.bitDepth + " bits to RGBA32";

         return null;
      } else {
         byte[] newData = new byte[this.width * this.height * 4];
         int i = 0;

         // The loop's update step writes the opaque alpha byte after each three copied bytes, so
         // source [r,g,b] becomes [r,g,b,-1], i.e. alpha 255.
         for (int k = 0; i < this.data.length; newData[k++] = -1) {
            newData[k++] = this.data[i++];
            newData[k++] = this.data[i++];
            newData[k++] = this.data[i++];
         }

         // The result has no palette and zero offsets, but keeps this layer's colour type.
         result = new PixelLayer(this.width, this.height, (short)32, null, newData);
         result.setColorType(this.getColorType());
         return result;
      }
   }

   public void resize(float x, float y, ConvolutionKernel kernel) {
      int newWidth = Math.round(this.getWidth() * x);
      int newHeight = Math.round(this.getHeight() * y);

      assert newWidth > 0 && newHeight > 0;

      // Uses bitDepth >> 3, so whole-byte depths are expected; each channel byte is resampled on
      // its own.
      int bytesPerPixel = this.getBitDepth() >> 3;
      byte[] newData = new byte[newWidth * newHeight * bytesPerPixel];
      if (kernel == null) {
         // Without a kernel each target pixel averages a ceil(1/x) by ceil(1/y) block of source
         // pixels starting at (cx/x, cy/y): at x = 0.5 target column 3 averages source columns 6
         // and 7; at x = 2 the block is one pixel and target columns 2 and 3 both sample source
         // column 1.
         int scanX = (int)Math.ceil(1.0F / x);
         int scanY = (int)Math.ceil(1.0F / y);

         for (int cy = 0; cy < newHeight; cy++) {
            int oldY = (int)(cy / y);

            for (int cx = 0; cx < newWidth; cx++) {
               int oldX = (int)(cx / x);

               for (int i = 0; i < bytesPerPixel; i++) {
                  newData[(cy * newWidth + cx) * bytesPerPixel + i] = this.averagePixel(scanX, scanY, oldX, oldY, i);
               }
            }
         }
      } else {
         for (int cy = 0; cy < newHeight; cy++) {
            int oldY = (int)(cy / y);

            for (int cx = 0; cx < newWidth; cx++) {
               // The kernel is centred on the source pixel this target pixel maps back to.
               int oldX = (int)(cx / x);

               for (int i = 0; i < bytesPerPixel; i++) {
                  newData[(cy * newWidth + cx) * bytesPerPixel + i] = this.convolvePixel(kernel, oldX, oldY, i);
               }
            }
         }
      }

      // Offsets and any mask are left as they were; only the dimensions and data change.
      this.width = newWidth;
      this.height = newHeight;
      this.size = new Point2i(this.width, this.height);
      this.data = newData;
   }

   public void clearData() {
      this.data = null;
   }

   /**
    * Gives the layer zeroed pixel data of its size, unless it already holds enough.
    */
   public void allocate() {
      // Bits are rounded up to whole bytes: a 3 by 3 layer at 4 bits needs (36 + 7) / 8 = 4 bytes.
      int length = (this.width * this.height * this.bitDepth + 7) / 8;
      if (this.data == null || this.data.length < length) {
         this.data = new byte[length];
      }
   }

   /**
    * Drops the pixel data once it has been handed over (uploaded); the size stays.
    */
   public void flush() {
      this.clearData();
   }

   public void createMask(int type) {
      this.mask = new BitGrid(this, type);
   }

   public BitGrid getMask() {
      return this.mask;
   }

   public void setMaskData(byte[] data, byte maskType) {
      this.mask = new BitGrid(data, this.width, maskType);
   }

   public void mergeLayer(PixelLayer layer) {
      assert layer.width <= this.width && layer.height <= this.height : "layer trop grand";

      assert layer.bitDepth == this.bitDepth : "Impossible de merger des layers de profondeur différente";

      // Each source pixel is blended over this one by its alpha a: colour channels become
      // dst*(1-a) + src*a, while alpha becomes dst*(1-a) plus the full source alpha, capped at
      // 255. Fully transparent source pixels are skipped.
      if (this.bitDepth == 32 && layer.bitDepth == 32) {
         for (int oldX = 0; oldX < layer.width; oldX++) {
            for (int oldY = 0; oldY < layer.height; oldY++) {
               int index = (oldY * this.width + oldX) * ((this.bitDepth + 7) / 8);
               float alpha = ByteUtils.toUnsigned(layer.data[index + 3]) / 255.0F;
               if (alpha != 0.0F) {
                  this.data[index] = (byte)Math.min(255.0F, ByteUtils.toUnsigned(this.data[index]) * (1.0F - alpha) + ByteUtils.toUnsigned(layer.data[index]) * alpha);
                  this.data[index + 1] = (byte)Math.min(
                     255.0F, ByteUtils.toUnsigned(this.data[index + 1]) * (1.0F - alpha) + ByteUtils.toUnsigned(layer.data[index + 1]) * alpha
                  );
                  this.data[index + 2] = (byte)Math.min(
                     255.0F, ByteUtils.toUnsigned(this.data[index + 2]) * (1.0F - alpha) + ByteUtils.toUnsigned(layer.data[index + 2]) * alpha
                  );
                  this.data[index + 3] = (byte)Math.min(255.0F, ByteUtils.toUnsigned(this.data[index + 3]) * (1.0F - alpha) + ByteUtils.toUnsigned(layer.data[index + 3]));
               }
            }
         }
      }
   }

   public void filterPixels(PixelFilter filter) {
      assert this.bitDepth == 32 || this.bitDepth == 24 : "Unsupported color format for this operation";

      byte colorType = this.getColorType();

      for (int x = 0; x < this.width; x++) {
         for (int y = 0; y < this.height; y++) {
            int index = (y * this.width + x) * ((this.bitDepth + 7) / 8);
            // 24-bit pixels reach the filter with alpha -1, i.e. 255; a matching filter edits the
            // bytes in place at index.
            if (filter.matches(this.data[index], this.data[index + 1], this.data[index + 2], this.bitDepth == 32 ? this.data[index + 3] : -1, colorType)) {
               filter.apply(this.data, index, colorType);
            }
         }
      }
   }

   public void flipHorizontal() {
      // All mirrored pixels are read into a temporary grid first, so writing the left half cannot
      // overwrite right-half pixels still to be read. Writes go through setPixel, so only 24- and
      // 32-bit layers flip.
      Color2[][] oldPixels = new Color2[this.width][this.height];

      for (int x = 0; x < this.width; x++) {
         for (int y = 0; y < this.height; y++) {
            oldPixels[x][y] = this.readPixel(this.width - x - 1, y);
         }
      }

      for (int x = 0; x < this.width; x++) {
         for (int y = 0; y < this.height; y++) {
            this.setPixel(x, y, oldPixels[x][y]);
         }
      }
   }

   public void loadData(ByteBuffer buffer, int readWidth, int readHeight) {
      // rows are copied into a buffer whose line stride uses the padded width
      int width = TextureUtils.nextPowerOfTwo(readWidth);
      int height = TextureUtils.nextPowerOfTwo(readHeight);
      int bytesPerPixel = this.bitDepth / 8;
      // The array is reallocated only when its length differs from the padded size, so one of
      // matching size is reused and its padding keeps its old bytes.
      if (this.data == null || this.data.length != width * height * bytesPerPixel) {
         this.data = new byte[width * height * bytesPerPixel];
      }

      int bytesPerLine = readWidth * bytesPerPixel;
      int ourBytesPerLine = width * bytesPerPixel;
      // As many rows are copied as fit whole in the buffer's capacity; e.g. a 100-wide 32-bit read
      // has 400-byte source lines placed every 512 bytes, the stride of the padded width 128.
      int linesRead = buffer.capacity() / bytesPerLine;
      int position = 0;
      buffer.rewind();
      byte[] lineBuffer = new byte[bytesPerLine];

      for (int i = 0; i < linesRead; i++) {
         buffer.get(lineBuffer, 0, bytesPerLine);
         System.arraycopy(lineBuffer, 0, this.data, position, bytesPerLine);
         position += ourBytesPerLine;
      }

      // width and height take the read size while size takes the padded size, so the two differ
      // after a padded load.
      this.width = readWidth;
      this.height = readHeight;
      this.size = new Point2i(width, height);
   }

   @Override
   protected void delete() {
      this.data = null;
      // Resets the tag to 0; the palette is released before its reference is dropped.
      this.colorType = 0;
      this.mask = null;
      if (this.palette != null) {
         this.palette.release();
         this.palette = null;
      }
   }

   private byte convolvePixel(ConvolutionKernel kernel, int cx, int cy, int i) {
      int spp = this.getBitDepth() >> 3;
      int offset = kernel.getSize() / 2;
      float[] weights = kernel.getWeights();
      float sum = 0.0F;
      // k starts at -1 and is incremented before each use, so rows outside the image advance it by
      // a full kernel row to keep weights aligned with positions. Samples outside the image add
      // nothing, as if zero.
      int k = -1;

      for (int fy = 0; fy < kernel.getSize(); fy++) {
         int y = cy + fy - offset;
         if (y < 0 || y >= this.getHeight()) {
            k += kernel.getSize();
         } else {
            int rowStart = y * this.getWidth();

            for (int fx = 0; fx < kernel.getSize(); fx++) {
               int x = cx + fx - offset;
               k++;
               if (x >= 0 && x < this.getWidth()) {
                  int byteVal = this.data[(rowStart + x) * spp + i] & 255;
                  sum += weights[k] * byteVal;
               }
            }
         }
      }

      if (sum < 0.0F) {
         sum = 0.0F;
      } else if (sum > 255.0F) {
         sum = 255.0F;
      }

      // After clamping to 0..255, values above 127 are shifted down by 256 so the cast keeps the
      // unsigned bit pattern: 200 becomes -56, stored as 0xC8.
      if (sum > 127.0F) {
         sum -= 256.0F;
      }

      return (byte)sum;
   }

   private byte averagePixel(int scanX, int scanY, int cx, int cy, int i) {
      int spp = this.getBitDepth() >> 3;
      // The weight stays 1/(scanX*scanY), so blocks cut off by the right or bottom edge sum fewer
      // samples and come out lower; e.g. one of four samples at 200 yields 50.
      float pixelWeight = 1.0F / (scanX * scanY);
      float sum = 0.0F;

      for (int fy = 0; fy < scanY; fy++) {
         int y = cy + fy;
         if (y >= 0 && y < this.getHeight()) {
            int rowStart = y * this.getWidth();

            for (int fx = 0; fx < scanX; fx++) {
               int x = cx + fx;
               if (x >= 0 && x < this.getWidth()) {
                  int byteVal = this.data[(rowStart + x) * spp + i] & 255;
                  sum += pixelWeight * byteVal;
               }
            }
         }
      }

      if (sum < 0.0F) {
         sum = 0.0F;
      } else if (sum > 255.0F) {
         sum = 255.0F;
      }

      if (sum > 127.0F) {
         sum -= 256.0F;
      }

      return (byte)sum;
   }

   /**
    * Expands a palette index into the three RGB bytes of its palette colour at content[index] and
    * advances the shared index by three.
    */
   private void writePixel(byte[] content, ValueHolder2<Integer> index, byte data) {
      int position = index.get();
      Color2 color = this.palette.getColor(ByteUtils.toUnsigned(data));
      content[position++] = color.getRedByte();
      content[position++] = color.getGreenByte();
      content[position++] = color.getBlueByte();
      index.set(position);
   }

   public byte getColorType() {
      return this.colorType;
   }

   public void setColorType(byte colorType) {
      this.colorType = colorType;
   }
}
