package unnamed;

import java.util.zip.ZipException;

/**
 * An extra field of a ZIP entry: its header id, the length and bytes of its local data (in the
 * entry's local header) and of its central data (in the central directory), and the parsing of
 * local data.
 */
public interface ArchiveEntryReader {
    BitCodec getHeaderStream();

    BitCodec getDataStream();

    BitCodec getIndexStream();

    byte[] readHeaderBytes();

    byte[] readDataBytes();

    /**
     * Parses length bytes of local data from offset; malformed data may raise ZipException.
     */
    void writeBytes(byte[] data, int offset, int length) throws ZipException;
}
