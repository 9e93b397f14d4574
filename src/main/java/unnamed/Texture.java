package unnamed;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

/**
 * An image made of pixel layers (layer 0 is the picture, the others its mip levels or frames),
 * shared by reference count: it starts with one reference, and when removeReference (or release)
 * drops the last one, dispose frees its layers.
 * <p>
 * 32-bit layers hold RGBA bytes, 24-bit ones RGB, rows from the top.
 */
public class Texture {
    private static final Logger logger = Logger.getLogger(Texture.class);

    /** The layer of a slot that holds nothing. */
    public static final PixelLayer EMPTY_LAYER = new PixelLayer(0, 0, (short) 32, null, new byte[0]);
    /** While set, no texture is sent to the graphics card. */
    public static boolean uploadsDisabled;

    protected ImageFormat format;
    private PixelLayer[] layers;
    private final Point2i position = new Point2i();
    /**
     * The creator holds the first reference. Zero means disposed, and exists() is then false.
     */
    private int referenceCount = 1;
    private boolean persistent;
    private boolean async = true;

    protected Texture() {
        this.format = ImageFormat.RAW;
        this.layers = new PixelLayer[] { EMPTY_LAYER };
    }

    /** A texture of one layer; it takes a reference to the layer. */
    public Texture(final ImageFormat format, final PixelLayer layer) {
        this.format = format;
        this.layers = new PixelLayer[] { layer };
        // The shared empty layer is never counted, so releasing a slot never touches it.
        if (layer != EMPTY_LAYER) {
            layer.addReference();
        }
    }

    /** A texture sharing the other's layers. */
    public Texture(final Texture other) {
        this.format = other.format;
        // clone copies only the array. Each layer gains a reference, so disposing either texture
        // leaves the other's layers alive.
        this.layers = other.layers.clone();
        for (final PixelLayer layer : this.layers) {
            if (layer != EMPTY_LAYER) {
                layer.addReference();
            }
        }
        this.position.copyFrom(other.position);
    }

    public final ImageFormat getFormat() {
        return this.format;
    }

    // ---- reference count

    public final boolean exists() {
        return this.referenceCount > 0;
    }

    public final void addReference() {
        ++this.referenceCount;
    }

    public final void removeReference() {
        // A count already at zero stays there, so extra calls never dispose twice.
        if (this.referenceCount <= 0) {
            return;
        }
        // A persistent texture reaching zero keeps its layers, though exists() turns false.
        if (--this.referenceCount == 0 && !this.persistent) {
            this.dispose();
        }
    }

    public final void release() {
        this.removeReference();
    }

    public final int getReferenceCount() {
        return this.referenceCount;
    }

    public final int getRefCount() {
        return this.referenceCount;
    }

    /** A persistent texture keeps its layers when its last reference goes. */
    public final void setPersistent(final boolean persistent) {
        this.persistent = persistent;
    }

    public final boolean isPersistent() {
        return this.persistent;
    }

    /** Whether the texture may be loaded in the background. */
    public final void setAsync(final boolean async) {
        this.async = async;
    }

    public final boolean isAsync() {
        return this.async;
    }

    /** Gives the texture a single reference again, as when it was made. */
    public void reset() {
        // Only the count is restored. Layers freed by dispose are not brought back.
        this.referenceCount = 1;
    }

    /** Frees the layers, whatever the reference count. */
    public final void dispose() {
        this.onDisposeInternal();
        this.releaseData();
        // Set last, so a later removeReference returns at once.
        this.referenceCount = 0;
    }

    protected void onDisposeInternal() {
    }

    /** Drops the pixel layers; the slots then hold the empty layer. */
    public final void releaseData() {
        for (int i = 0; i < this.layers.length; ++i) {
            if (this.layers[i] != EMPTY_LAYER) {
                this.layers[i].release();
                this.layers[i] = EMPTY_LAYER;
            }
        }
    }

    // ---- layers

    public final int getLayerCount() {
        return this.layers.length;
    }

    public final PixelLayer getLayer(final int index) {
        return this.layers[index];
    }

    public final PixelLayer getImage(final int index) {
        return this.getLayer(index);
    }

    public final PixelLayer getFrame(final int index) {
        return this.getLayer(index);
    }

    /** Puts a layer in a slot (the slots grow as needed); the texture takes a reference to it. */
    public void setSlot(final int index, final PixelLayer layer) {
        if (index >= this.layers.length) {
            final int old = this.layers.length;
            // With one slot and index 3, the array grows to four and slots 1 to 3 get the empty
            // layer.
            this.layers = Arrays.copyOf(this.layers, index + 1);
            Arrays.fill(this.layers, old, this.layers.length, EMPTY_LAYER);
        }
        if (layer != EMPTY_LAYER) {
            // The new layer gains its reference before the old one is released. Setting the same
            // layer again therefore never lets its count pass through zero.
            layer.addReference();
        }
        if (this.layers[index] != EMPTY_LAYER) {
            this.layers[index].release();
        }
        this.layers[index] = layer;
    }

    public final boolean isEmpty() {
        return this.layers.length == 0 || this.layers[0] == EMPTY_LAYER || this.layers[0].getData() == null;
    }

    public final Point2i getLayerSize(final int index) {
        return this.layers[index].getSize();
    }

    public final Point2i getSize(final int index) {
        return this.getLayerSize(index);
    }

    public final Point2i getSize() {
        return this.getLayerSize(0);
    }

    public final Point2i getImageSize() {
        return this.getSize();
    }

    public final Point2i getRealSize() {
        return this.getSize();
    }

    /** Size of the picture once stored on the card: each side rounded up to a power of two. */
    public final Point2i getTextureSize() {
        final Point2i size = this.getSize();
        return new Point2i(MathUtil.nextPowerOfTwo(size.getX()), MathUtil.nextPowerOfTwo(size.getY()));
    }

    public final Point2i getOffset(final int index) {
        final PixelLayer layer = this.layers[index];
        return new Point2i(layer.getOffsetX(), layer.getOffsetY());
    }

    /** Where the texture is drawn from, in its atlas or on screen. */
    public final Point2i getPosition() {
        return this.position;
    }

    // ---- loading

    public boolean load(final String path) {
        return this.loadPath(path);
    }

    /** Loads the picture of a TGA, PNG, JPEG or BMP file into layer 0. */
    public boolean loadPath(final String path) {
        final byte[] bytes = ResourceFiles.readFile(path);
        if (bytes == null || bytes.length == 0) {
            return false;
        }
        // The suffix test ignores case. Anything not ending in .tga goes through ImageIO.
        final PixelLayer layer = path.toLowerCase().endsWith(".tga") ? decodeTga(bytes) : decodeImage(bytes);
        if (layer == null) {
            logger.error("Impossible de lire l'image " + path);
            return false;
        }
        this.setSlot(0, layer);
        // This drops the reference held from decoding. The texture keeps the one setSlot added.
        layer.release();
        return true;
    }

    /** Loads the file of the same name in the other format (TGA for PNG and back). */
    public boolean loadPathAlternate(final String path) {
        final int dot = path.lastIndexOf('.');
        final String base = dot < 0 ? path : path.substring(0, dot);
        // "a.TGA" loads "a.png". "a.png", any other suffix or no suffix loads the ".tga" name.
        final String extension = dot < 0 ? "" : path.substring(dot).toLowerCase();
        return this.loadPath(base + (".tga".equals(extension) ? ".png" : ".tga"));
    }

    private static PixelLayer decodeImage(final byte[] bytes) {
        try {
            final BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            return image == null ? null : toLayer(image);
        }
        catch (IOException e) {
            logger.error("Exception", e);
            return null;
        }
    }

    /** Uncompressed or RLE true-colour TGA, 24 or 32 bits, into an RGBA layer. */
    private static PixelLayer decodeTga(final byte[] b) {
        if (b.length < 18) {
            return null;
        }
        // The 18-byte header: ID length at 0, type at 2, colour map length at 5-6 and entry bits
        // at 7. Width and height are little-endian at 12-15, depth at 16, and bit 0x20 of byte 17
        // means rows run top-down.
        final int idLength = b[0] & 0xFF;
        final int type = b[2] & 0xFF;
        final int width = (b[12] & 0xFF) | (b[13] & 0xFF) << 8;
        final int height = (b[14] & 0xFF) | (b[15] & 0xFF) << 8;
        final int depth = b[16] & 0xFF;
        final boolean topDown = (b[17] & 0x20) != 0;
        final int colorMapLength = (b[5] & 0xFF) | (b[6] & 0xFF) << 8;
        final int colorMapDepth = b[7] & 0xFF;
        // Type 2 is uncompressed true colour and 10 is its RLE form. Colour-mapped and greyscale
        // files give null.
        if ((type != 2 && type != 10) || (depth != 24 && depth != 32)) {
            return null;
        }
        final int bpp = depth / 8;
        // Skips the ID field and any colour map. A 256-entry map of 24-bit entries adds 768 bytes
        // after the 18-byte header.
        int pos = 18 + idLength + colorMapLength * ((colorMapDepth + 7) / 8);
        final byte[] out = new byte[width * height * 4];
        int pixel = 0;
        final int count = width * height;
        // If the data ends early, the loop stops and the remaining pixels stay zero.
        while (pixel < count && pos < b.length) {
            int run = 1;
            boolean raw = true;
            if (type == 10) {
                // The low 7 bits hold the count minus one, so 1 to 128 pixels. A set high bit
                // means one pixel repeated.
                final int header = b[pos++] & 0xFF;
                run = (header & 0x7F) + 1;
                raw = (header & 0x80) == 0;
            }
            final int start = pos;
            for (int i = 0; i < run && pixel < count; ++i) {
                // A repeated packet reads the same pixel each time. A raw packet moves on one
                // pixel per step.
                final int src = raw ? pos : start;
                final int row = pixel / width;
                final int col = pixel % width;
                // Bottom-up files write their first row last, so the output is always top-down.
                final int y = topDown ? row : height - 1 - row;
                final int dst = (y * width + col) * 4;
                // Files store blue, green, red and alpha. These lines write red, green, blue, then
                // alpha, with 0xFF alpha for 24-bit pixels.
                out[dst] = b[src + 2];
                out[dst + 1] = b[src + 1];
                out[dst + 2] = b[src];
                out[dst + 3] = bpp == 4 ? b[src + 3] : (byte) -1;
                if (raw) {
                    pos += bpp;
                }
                ++pixel;
            }
            if (!raw) {
                pos += bpp;
            }
        }
        return new PixelLayer(width, height, (short) 32, null, out);
    }

    private static PixelLayer toLayer(final BufferedImage image) {
        final int width = image.getWidth();
        final int height = image.getHeight();
        final byte[] data = new byte[width * height * 4];
        int i = 0;
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                final int argb = image.getRGB(x, y);
                // getRGB packs alpha, red, green and blue from the high byte down. These lines
                // write them as red, green, blue, alpha.
                data[i++] = (byte) (argb >> 16);
                data[i++] = (byte) (argb >> 8);
                data[i++] = (byte) argb;
                data[i++] = (byte) (argb >>> 24);
            }
        }
        return new PixelLayer(width, height, (short) 32, null, data);
    }

    // ---- pixel helpers

    /** A texture of the picture, as one RGBA layer. */
    public static Texture fromImage(final BufferedImage image) {
        final PixelLayer layer = toLayer(image);
        final Texture texture = new Texture(ImageFormat.RAW, layer);
        layer.release();
        return texture;
    }

    /** A layer over the given pixel bytes (kept, not copied). */
    public static PixelLayer createPixelLayer(final byte[] data, final int width, final int height, final int bitDepth) {
        return new PixelLayer(width, height, (short) bitDepth, null, data);
    }

    /** The pixels of the rectangle [x1, x2) x [y1, y2) of a 24- or 32-bit layer, as a new layer. */
    public static PixelLayer crop(final PixelLayer source, final int x1, final int y1, final int x2, final int y2) {
        final int bytes = source.getBitDepth() / 8;
        // If x2 is not past x1, or y2 not past y1, the result is a layer of size zero.
        final int width = Math.max(0, x2 - x1);
        final int height = Math.max(0, y2 - y1);
        final byte[] data = new byte[width * height * bytes];
        final byte[] src = source.getData();
        for (int y = 0; y < height; ++y) {
            // With a source width of 64 at 4 bytes, row 3 from x1 2 starts at (3*64+2)*4 = 776.
            System.arraycopy(src, ((y1 + y) * source.getWidth() + x1) * bytes, data, y * width * bytes, width * bytes);
        }
        return new PixelLayer(width, height, (short) source.getBitDepth(), null, data);
    }

    /** Swaps the red and blue bytes of each 24- or 32-bit pixel (BGR to RGB and back). */
    public static void convertPixels(final byte[] data, final int bitDepth) {
        final int bytes = bitDepth / 8;
        if (bytes < 3) {
            return;
        }
        // The i + 2 bound leaves a trailing partial pixel untouched.
        for (int i = 0; i + 2 < data.length; i += bytes) {
            final byte red = data[i];
            data[i] = data[i + 2];
            data[i + 2] = red;
        }
    }

    /** Puts the pixels in the byte order a TGA file stores (blue, green, red, alpha). */
    public static void applyBitDepth(final byte[] data, final int bitDepth) {
        // The swap is its own inverse, so the same call converts either way.
        convertPixels(data, bitDepth);
    }

    /** Turns the rows upside down, stride bytes a row: TGA files store the bottom row first. */
    public static void applyStride(final byte[] data, final int stride) {
        final byte[] row = new byte[stride];
        // With four rows this swaps 0 with 3 and 1 with 2. An odd middle row stays, and trailing
        // bytes short of a full stride are left as they are.
        for (int top = 0, bottom = data.length / stride - 1; top < bottom; ++top, --bottom) {
            System.arraycopy(data, top * stride, row, 0, stride);
            System.arraycopy(data, bottom * stride, data, top * stride, stride);
            System.arraycopy(row, 0, data, bottom * stride, stride);
        }
    }
}
