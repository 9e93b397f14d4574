package unnamed;

import java.io.IOException;

/**
 * The 18-byte header of a TGA image file, written field by field in the file's order (little
 * endian, as DataWriter writes).
 */
public class TgaHeader {
	public byte idLength;
	public byte colorMapType;
	public byte imageType;
	public short colorMapOrigin;
	public short colorMapLength;
	public byte colorMapDepth;
	public short xOrigin;
	public short yOrigin;
	public short width;
	public short height;
	public byte pixelDepth;
	public byte imageDescriptor;

	public void write(final DataWriter writer) throws IOException {
		// Fields are written in file order, with shorts taking 2 bytes: 1+1+1+2+2+1+2+2+2+2+1+1 =
		// 18 bytes. Reordering these writes breaks the file.
		writer.writeByte(this.idLength);
		writer.writeByte(this.colorMapType);
		writer.writeByte(this.imageType);
		writer.writeShort(this.colorMapOrigin);
		writer.writeShort(this.colorMapLength);
		writer.writeByte(this.colorMapDepth);
		writer.writeShort(this.xOrigin);
		writer.writeShort(this.yOrigin);
		writer.writeShort(this.width);
		writer.writeShort(this.height);
		writer.writeByte(this.pixelDepth);
		writer.writeByte(this.imageDescriptor);
	}
}
