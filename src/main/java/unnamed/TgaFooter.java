package unnamed;

import java.io.IOException;

/**
 * The 26-byte footer of a TGA 2.0 file: the extension and developer area offsets (0 when there is
 * none), then the 16-byte signature followed by '.' and a zero byte.
 */
public class TgaFooter {
	public int extensionOffset;
	public int developerDirectoryOffset;
	public final byte[] signature = new byte[16];

	public void write(final DataWriter writer) throws IOException {
		// 4 + 4 + 16 + 1 + 1 = 26 bytes; the order of the writes is the file layout.
		writer.writeInt(this.extensionOffset);
		writer.writeInt(this.developerDirectoryOffset);
		writer.writeBytes(this.signature);
		writer.writeByte((byte) '.');
		writer.writeByte((byte) 0);
	}
}
