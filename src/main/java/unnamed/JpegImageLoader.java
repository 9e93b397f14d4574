/*
 * Loads JPEG images as Texture objects. loadImage reads a named resource through ImageIO, and
 * readImage wraps a ByteReader as a stream and decodes it with TextureIO into a PixelLayer.
 * readSize walks the markers in a ByteReader to get width and height without decoding pixels, and
 * gives 0x0 when it cannot. Both ByteReader paths set big-endian order first.
 */
package unnamed;

import com.sun.opengl.util.texture.TextureData;
import com.sun.opengl.util.texture.TextureIO;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

public class JpegImageLoader extends ImageLoader
{
	private static final Logger log = Logger.getLogger(JpegImageLoader.class);
	
	
	@Override
	public Texture loadImage(String imageName)
	{
		BufferedImage image = null;
		try
		{
			InputStream stream =  ResourceFiles.openStream(imageName);
			image = ImageIO.read(stream);
			stream.close();
		}
		catch (IOException e)
		{
			log.error("Exception", e);
		}
		// ImageIO.read returns null when no reader accepts the stream, and image also stays null
		// after an IOException, so both cases give null.
		if (image == null) return null;
		return Texture.fromImage(image);
	}
	
	private static Texture decodeJpeg(InputStream in) throws IOException
	{
		TextureData texData = TextureIO.newTextureData(in, 6407, 6407, false, "jpg");
		Buffer data = texData.getBuffer();
		PixelLayer texImage = new PixelLayer(texData.getWidth(), texData.getHeight(), (short) 24, null, ((ByteBuffer) data).array(), 0, data.limit());
		Texture.convertPixels(texImage.getData(), texImage.getBitDepth());
		final Texture texture = new Texture(ImageFormat.JPG, texImage);
		// The layer is released only after the Texture has been built from it.
		texImage.release();
		return texture;
	}

	@Override
	protected Texture readImage(ByteReader reader)
	{
		try
		{
			reader.setOrder(ByteOrder.BIG_ENDIAN);
			
			InputStream bin = new ByteBufferInputStream(reader);
			
			return decodeJpeg(bin);
		}
		catch (IOException e)
		{
			log.error("Exception", e);
		}
		return null;
	}
	
	@Override
	protected Point2i readSize(ByteReader reader)
	{
		reader.setOrder(ByteOrder.BIG_ENDIAN);
		byte b0 = reader.readByte();
		byte b1 = reader.readByte();
		// Data that does not open with these two bytes gets a 0x0 size.
		if (b0 == -1 && b1 == -40)
		{
			// Walks the JPEG markers until a start-of-frame segment gives the size
			while(true)
			{
				int skipBytes = 0;
				byte b2;
				// Counts the bytes before the next -1 byte, and a nonzero count gives 0x0.
				for(b2 = reader.readByte(); b2 != -1; b2 = reader.readByte())
				{
					skipBytes++;
				}
				// Skips runs of -1 bytes, so b2 ends on the marker byte after them.
				do
				{
					b2 = reader.readByte();
				}
				while(b2 == -1);
				if(skipBytes != 0)
				{
					return new Point2i(0, 0);
				}
				switch(b2)
				{
				case -39:
				case -38:
					return new Point2i(0, 0);
				case -64:
				case -63:
				case -62:
				case -61:
				case -59:
				case -58:
				case -57:
				case -55:
				case -54:
				case -53:
				case -51:
				case -50:
				case -49:
					// The three skipped bytes come before two big-endian shorts, and height is
					// read before width.
					reader.skip(3);
					short height = reader.readShort();
					short width = reader.readShort();
					return new Point2i(width, height);
				default:
					// The length counts its own two bytes, so a length of 16 skips 14 more bytes,
					// and a length below 2 gives 0x0.
					short length = reader.readShort();
					if(length < 2) 
						return new Point2i(0, 0);
					reader.skip(length - 2);
				}
			}
		}
		return new Point2i(0, 0);
	}
	
	@Override
	protected int getLoadPriority()
	{
		return Integer.MAX_VALUE;
	}
}
