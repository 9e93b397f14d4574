/*
 * Static image helpers built on AWT BufferedImage, JOGL's TextureIO and TextureData, and ImageIO.
 * The pixel loops read and write packed ARGB ints through getRGB and setRGB, extracting each 8-bit
 * channel with shifts and masks. readTga instead copies raw bytes into a 4-byte-per-pixel array,
 * which createImage wraps as a raster. Failures in the TGA readers are logged and returned as null
 * rather than thrown.
 */
package unnamed;

import com.sun.opengl.util.texture.TextureData;
import com.sun.opengl.util.texture.TextureIO;

import java.awt.Graphics;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.MemoryCacheImageOutputStream;
import javax.media.opengl.GL;

import org.apache.log4j.Logger;

/**
 * Helpers for choosing a texture size and starting its download, and image conversions and
 * exports.
 */
public class ImageUtils {
	protected static final Logger logger = Logger.getLogger(ImageUtils.class);

	/**
	 * The new canvas is 2 * border larger in each direction and the original is drawn at (border,
	 * border), leaving a transparent margin; a 100 by 50 image with border 4 becomes 108 by 58.
	 */
	public static BufferedImage addBorder(BufferedImage image, int border) {
		BufferedImage newImage = new BufferedImage(image.getWidth() + (border * 2), image.getHeight() + (border * 2), BufferedImage.TYPE_INT_ARGB);

		Graphics graphics = newImage.getGraphics();
		graphics.drawImage(image, border, border, null);
		graphics.dispose();

		return newImage;
	}
	
	// does the opposite of premultiply
	public static void unpremultiply(BufferedImage image) {
		if (image == null)
			return;
		
		// for every pixel value, RGB = RGB / A
		for (int i = 0; i < image.getHeight(); i++) {
			int y = i + image.getMinY();
			for (int j = 0; j < image.getWidth(); j++) {
				int x = j + image.getMinX();
				
				int color = image.getRGB(x, y);
				float alpha  = ((color >> 24) & 0xff) / 255.0f;
				
				// A fully transparent pixel is left untouched, which also avoids dividing by zero
				// below.
				if (alpha == 0.0f) // alpha = 0, skip
					continue;
				
				float red    = ((color >> 16) & 0xff) / 255.0f;
				float green  = ((color >> 8 ) & 0xff) / 255.0f;
				float blue   = ((color >> 0 ) & 0xff) / 255.0f;
				
				// Each channel is divided by alpha and capped at 1.0. Red 64 with alpha 128 gives
				// 0.251 / 0.502 = 0.5, stored as 127 because the int cast truncates 127.5.
				red   = (red   / alpha) < 1.0f ? red   / alpha : 1.0f;
				green = (green / alpha) < 1.0f ? green / alpha : 1.0f;
				blue  = (blue  / alpha) < 1.0f ? blue  / alpha : 1.0f;
				
				int newColor = (((int) (alpha * 255)) << 24)
				             | (((int) (red   * 255)) << 16)
				             | (((int) (green * 255)) << 8)
				             | (((int) (blue  * 255)));
				
				image.setRGB(x, y, newColor);
			}
		}
	}
	
	// multiplies (premultiplies) the color values of an RGBA image by the alpha
	public static void premultiply(BufferedImage image) {
		if (image == null)
			return;

		// for every pixel value, RGB = RGB * A
		for (int i = 0; i < image.getHeight(); i++) {
			int y = i + image.getMinY();
			for (int j = 0; j < image.getWidth(); j++) {
				int x = j + image.getMinX();
				
				int color = image.getRGB(x, y);
				float alpha  = ((color >> 24) & 0xff) / 255.0f;
				float red    = ((color >> 16) & 0xff) / 255.0f;
				float green  = ((color >> 8 ) & 0xff) / 255.0f;
				float blue   = ((color >> 0 ) & 0xff) / 255.0f;
				
				// Each channel is scaled by alpha and truncated; red 200 with alpha 128 becomes
				// 200 * 128 / 255 = 100.4, stored as 100.
				int newColor = (((int) (alpha * 255)) << 24)
				             | (((int) (red   * alpha * 255)) << 16)
				             | (((int) (green * alpha * 255)) << 8)
				             | (((int) (blue  * alpha * 255)));
				
				image.setRGB(x, y, newColor);
			}
		}
	}

	/**
	 * Drawing onto a TYPE_INT_ARGB copy converts any source type to packed ARGB at the same size.
	 */
	public static BufferedImage copyToArgb(BufferedImage src) {
		BufferedImage argb = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics g = argb.getGraphics();
		g.drawImage(src, 0, 0, null);
		g.dispose();

		return argb;
	}

	/**
	 * Works like copyToArgb, but the TYPE_INT_RGB target has no alpha channel, so transparency is
	 * dropped.
	 */
	public static BufferedImage copyToRgb(BufferedImage src) {
		BufferedImage rgb = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = rgb.getGraphics();
		g.drawImage(src, 0, 0, null);
		g.dispose();

		return rgb;
	}

	/**
	 * Decodes a TGA stream with TextureIO, flips its rows and wraps the 4-byte pixels as an ABGR
	 * image; an IOException is logged and yields null.
	 */
	public static BufferedImage readTga(InputStream inStream) {
		try {
			// read the image using the tga reader in jogl
			TextureData texture = TextureIO.newTextureData(inStream, false, "tga");
			int height = texture.getHeight();
			int width = texture.getWidth();

			// A 24-bit TGA decodes to 3 bytes per pixel (GL_BGR), a 32-bit one to 4; dst always
			// takes 4, a 24-bit pixel getting an opaque alpha byte after its colour.
			int bytesPerPixel = texture.getPixelFormat() == GL.GL_BGR ? 3 : 4;
			int stride = width * 4;
			int pixelCount = width * height;

			ByteBuffer dst = ByteBuffer.allocate(pixelCount * 4);
			ByteBuffer src = (ByteBuffer) texture.getBuffer();

			// flip the image vertically
			byte[] row = new byte[width * bytesPerPixel];
			// Source rows are read top to bottom but written from the end of dst backwards. For
			// width 2 and height 3, dst is 24 bytes and stride is 8, so rows 0, 1 and 2 land at
			// offsets 16, 8 and 0.
			for (int offset = pixelCount * 4, i = 0; i < height; i++) {
				offset -= stride;
				src.get(row);
				dst.position(offset);
				if (bytesPerPixel == 4)
					dst.put(row);
				else
					for (int p = 0; p < row.length; p += 3)
						dst.put(row, p, 3).put((byte) 0xff);
			}
			dst.rewind();

			// create an image
			return ImageUtils.createImage(width, height, dst.array(), PixelFormat.ABGR);
		} catch (IOException e) {
			logger.error("Exception", e);
		}

		return null;
	}

	/**
	 * A missing file is logged and yields null, just as a decode failure does in readTga.
	 */
	public static BufferedImage readTgaFile(String path) {
		FileInputStream inStream;
		try {
			inStream = new FileInputStream(path);
			return readTga(inStream);
		} catch (FileNotFoundException e) {
			logger.error("Exception", e);
		}

		return null;
	}

	/**
	 * Draws the image into a new TYPE_INT_ARGB image of the same size; when UpDwImg is true, the
	 * copy is then mirrored top to bottom.
	 */
	public static BufferedImage copyImage(BufferedImage image, boolean UpDwImg) {
		if (image == null)
			return null;

		int width = image.getWidth();
		int height = image.getHeight();

		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics g = img.getGraphics();
		g.drawImage(image, 0, 0, width, height, 0, 0, width, height, null);

		// Scaling y by -1 and then translating by -height maps row y to height - 1 - y.
		// Nearest-neighbour keeps pixels exact, and filter with a null destination returns a new
		// image.
		if (UpDwImg) {
			AffineTransform tx = AffineTransform.getScaleInstance(1, -1d);
	        tx.translate(0, -image.getHeight(null));
	        AffineTransformOp op = new AffineTransformOp(tx,  AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
	        img = op.filter(img, null);
		}
		return img;
	}
	
	/**
	 * Returns the tightest box around pixels whose alpha is strictly above threshold, as
	 * CellRect(minX, maxX, minY, maxY) with inclusive maxima. Each edge has its own scan that
	 * stops at the first match. For a 10 by 10 image whose only visible pixel is (3, 7), threshold
	 * 0 gives CellRect(3, 3, 7, 7).
	 */
	public static CellRect findBounds(BufferedImage image, int threshold) {
		int imgWidth = image.getWidth();
		int imgHeight = image.getHeight();
		
		int minX = -1;
		int minY = -1;
		int maxX = imgWidth;
		int maxY = imgHeight;
		
		// find minY
		findMinY:
		for (int y = 0; y < imgHeight; ++y) {
			for (int x = 0; x < imgWidth; ++x) {
				// The final & 0xff removes the sign bits that >> copies down from a negative int,
				// leaving alpha in the range 0 to 255.
				int alpha = (image.getRGB(x, y) & 0xff000000 ) >> 24 & 0xff;
				if (alpha > threshold) {
					minY = y;
					break findMinY;
				}
			}
		}
		
		
		// find maxY
		findMaxY:
		for (int y = imgHeight - 1; y >= 0; --y) {
			for (int x = 0; x < imgWidth; ++x) {
				int alpha = (image.getRGB(x, y) & 0xff000000 ) >> 24 & 0xff;
				if (alpha > threshold) {
					maxY = y;
					break findMaxY;
				}
			}
		}
		
		// find minX
		findMinX:
		for (int x = 0; x < imgWidth; ++x) {
			for (int y = 0; y < imgHeight; ++y) {
				int alpha = (image.getRGB(x, y) & 0xff000000 ) >> 24 & 0xff;
				if (alpha > threshold) {
					minX = x;
					break findMinX;
				}
			}
		}
		
		// find maxX
		findMaxX:
		for (int x = imgWidth - 1; x >= 0; --x) {
			for (int y = 0; y < imgHeight; ++y) {
				int alpha = (image.getRGB(x, y) & 0xff000000 ) >> 24 & 0xff;
				if (alpha > threshold) {
					maxX = x;
					break findMaxX;
				}
			}
		}
		
		// If any pixel passes, all four scans find one, so minX and minY are -1 together only when
		// no pixel passes.
		CellRect crop;
		
		// no pixel above the threshold
		if (minX == -1 || minY == -1)
			crop = new CellRect(0, 0, 0, 0);
		else
			crop = new CellRect(minX, maxX, minY, maxY);
		
		return crop;
	}

	/**
	 * data must hold width * height * 4 bytes, row after row, and pixelFormat's band offsets say
	 * which byte of a pixel is which channel. The colour model is sRGB with alpha and is not
	 * premultiplied. A zero width or height returns null.
	 */
	public static BufferedImage createImage(int width, int height, byte[] data, PixelFormat pixelFormat) {
		if (width == 0 || height == 0)
			return null;

		DataBufferByte dbuffer = new DataBufferByte(data, width * height);

		WritableRaster raster = Raster.createInterleavedRaster(dbuffer, width, height, width * 4, 4, pixelFormat.getBandOffsets(), null);
		ColorSpace spc = ColorSpace.getInstance(ColorSpace.CS_sRGB);
		ColorModel cm = new ComponentColorModel(spc, true, false, Transparency.TRANSLUCENT, DataBuffer.TYPE_BYTE);

		return new BufferedImage(cm, raster, false, null);
	}

	// quality is a value from 0 to 1
	// we write to output stream so it's more flexible
	public static void writeJpeg(BufferedImage image, OutputStream outStream, float quality) throws IOException {
		// The range check runs only when assertions are enabled; otherwise setCompressionQuality
		// receives the value as given.
		assert(quality >= 0.0f && quality <= 1.0f);

		// get an "image writer" for jpeg
		ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();

		// get default jpg settings for this writer
		ImageWriteParam param = writer.getDefaultWriteParam();

		// set compression mode
		param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		// The compression mode must be MODE_EXPLICIT before this call, or ImageWriteParam rejects
		// setting a quality.
		param.setCompressionQuality(quality);

		// configure our writer to output to the given stream
		MemoryCacheImageOutputStream imageStream = new MemoryCacheImageOutputStream(outStream);
		writer.setOutput(imageStream);

		// write the image
		writer.write(null, new IIOImage(image, null, null), param);
		// Closing the cache stream flushes the encoded bytes to outStream but leaves outStream
		// open for the caller to close.
		imageStream.close();

		// clean up writer
		writer.dispose();
	}

	/**
	 * Wraps the image's RGBA pixels from TextureData in a 32-bit PixelLayer and runs createMask,
	 * applyBitDepth and applyStride on its data in that order. It then writes the layer through
	 * TgaWriter to imagePath, disposing the layer before closing the writer.
	 */
	public static void writeTga(BufferedImage image, String imagePath) {
		TextureData textureData = new TextureData(GL.GL_RGBA, GL.GL_RGBA, false, image);
		Buffer pixelData = textureData.getBuffer();

		// The cast and array() require the TextureData buffer to be an array-backed ByteBuffer;
		// the layer covers bytes 0 up to the buffer's limit.
		PixelLayer pixelLayer = new PixelLayer(textureData.getWidth(), textureData.getHeight(), (short)32, null, ((ByteBuffer) pixelData).array(), 0, pixelData.limit());
		TgaWriter tgaWriter = new TgaWriter();

		pixelLayer.createMask(0);
		Texture.applyBitDepth(pixelLayer.getData(), pixelLayer.getBitDepth());
		Texture.applyStride(pixelLayer.getData(), pixelLayer.getWidth() * 4);

		FileOutputStream out = FileUtils.openOutputStream(imagePath);
		DataWriter dwriter = new DataWriter(out);
		tgaWriter.writeImage(dwriter, new Texture(ImageFormat.TGA, pixelLayer));
		pixelLayer.dispose();
		dwriter.close();
	}
	
	/**
	 * @return the entry with the given size, else the first entry, or null if the list is empty
	 */
	public static TextureSize findByDimensions(final ArrayList<TextureSize> images, final int width, final int height) {
		// Scans linearly for an exact width and height match. Given [64x64, 128x128], a request
		// for 128x128 returns the second entry, and a request for 32x32 falls back to the first.
		final int iMax = images.size();
		for (int i = 0; i < iMax; i++) {
			final TextureSize image = images.get(i);
			if (image.getWidth() == width && image.getHeight() == height)
				return image;
		}

		return images.isEmpty() ? null : images.get(0);
	}
	
	/**
	 * The normalized URL is used only to derive the local file name. download receives the
	 * original desc URL and the new RemoteImage, and that same object is returned.
	 */
	public static ImageTexture createTexture(final TextureSize desc, final FieldProvider kind, final String ownerPath) {
		final String normalized = UrlNames.normalize(desc.getUrl());
		final String fileName = UrlNames.toFileName(normalized);
		final RemoteImage texture = new RemoteImage(null, fileName, ownerPath, kind);
		WebShopDataDownloader.INSTANCE.download(desc.getUrl(), texture);
		return texture;
	}
}
