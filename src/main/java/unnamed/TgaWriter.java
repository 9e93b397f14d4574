/*
 * Writes layer 0 of a Texture as an uncompressed true-color TGA file: a header, the raw pixel
 * bytes, then a footer carrying the standard signature.
 */
package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;

public class TgaWriter {
	protected static final Logger logger = Logger.getLogger(TgaWriter.class);

	public void writeImage(DataWriter infile, Texture texture) {
		TgaHeader tgaheader = new TgaHeader();
		TgaFooter tgafooter = new TgaFooter();

		PixelLayer l = texture.getLayer(0);
		// Depth, height and width are cast down, so a width of 40000 wraps to the short -25536.
		tgaheader.pixelDepth = (byte) l.getBitDepth();
		tgaheader.height = (short) l.getHeight();
		tgaheader.width = (short) l.getWidth();
		tgaheader.colorMapDepth = 0;
		tgaheader.colorMapLength = 0;
		tgaheader.colorMapOrigin = 0;
		tgaheader.colorMapType = 0;
		tgaheader.xOrigin = 0;
		tgaheader.yOrigin = 0;
		tgaheader.imageType = 0x02;
		tgaheader.imageDescriptor = 0;
		tgaheader.idLength = 0;

		tgafooter.developerDirectoryOffset = 0;
		tgafooter.extensionOffset = 0;
		byte[] signature = "TRUEVISION-XFILE".getBytes();
		System.arraycopy(signature, 0, tgafooter.signature, 0, signature.length);

		try {
			tgaheader.write(infile);
			infile.writeBytes(l.getData());
			tgafooter.write(infile);
		}
		catch (IOException e) {
			logger.error("Exception", e);
		}
	}

}
