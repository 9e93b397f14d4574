package unnamed;

/**
 * An extra field described by its raw bytes: its id (getMaxSize), its local data and its central
 * data. These are the ArchiveEntryReader members under other names.
 */
public interface ExtraField extends AltRasterData {
    BitCodec getMaxSize();

    BitCodec getDataSize();

    BitCodec getAltDataSize();

    byte[] getData();

    byte[] getAltData();

    void setData(byte[] data, int offset, int length);

    @Override
    void setAltData(byte[] data, int offset, int length);

    @Override
    default BitCodec getHeaderStream() {
        // The id is read through getMaxSize, the local length through getDataSize and the central
        // length through getAltDataSize.
        return this.getMaxSize();
    }

    @Override
    default BitCodec getDataStream() {
        return this.getDataSize();
    }

    @Override
    default BitCodec getIndexStream() {
        return this.getAltDataSize();
    }

    @Override
    default byte[] readHeaderBytes() {
        // readHeaderBytes gives the local data and readDataBytes the central data, as
        // ExtraFieldCodec.write reads them for each mode.
        return this.getData();
    }

    @Override
    default byte[] readDataBytes() {
        return this.getAltData();
    }

    @Override
    default void writeBytes(final byte[] data, final int offset, final int length) {
        // writeBytes stores only local data. Central data comes through setAltData.
        this.setData(data, offset, length);
    }
}
