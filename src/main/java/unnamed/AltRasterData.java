package unnamed;

import java.util.zip.ZipException;

/**
 * An extra field whose central data is parsed apart from its local data.
 */
public interface AltRasterData extends ArchiveEntryReader {
    /**
     * length bytes of data are read from offset, and bad data throws ZipException.
     */
    void setAltData(byte[] data, int offset, int length) throws ZipException;
}
