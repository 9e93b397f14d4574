package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.zip.ZipException;

/**
 * Reads and writes the extra fields of ZIP entries. Each field is a two-byte header id, a
 * two-byte length and its data; the unix field is known, other ids are kept as they are, and
 * trailing bytes that do not form a field are kept as a RasterData (written back without header).
 */
public final class ExtraFieldCodec {
    /**
     * Every field starts with a two-byte id and a two-byte length.
     */
    private static final int HEADER = 4;
    private static final Map<Integer, Supplier<ArchiveEntryReader>> KNOWN = new HashMap<>();

    static {
        // The only id with a class of its own. Every other id is kept as an UnknownField.
        KNOWN.put(0x756e, UnixStatExtraField::new);
    }

    private ExtraFieldCodec() {
    }

    /**
     * The fields in the bytes: local data when local, else central data.
     */
    public static ArchiveEntryReader[] parse(final byte[] data, final boolean local, final ParsePolicy policy) throws ZipException {
        final List<ArchiveEntryReader> fields = new ArrayList<>();
        int start = 0;
        // Loops while a full header still fits. For example, 10 bytes allow headers to start at 0
        // to 6.
        while (start <= data.length - HEADER) {
            final BitCodec headerId = new BitCodec(data, start);
            // The length is unsigned, so it runs from 0 to 65535 and is never negative.
            final int length = BitCodec.readUnsignedShort(data, start + 2);
            // For example, 10 bytes with a length of 8 at 0 need 12. STRICT fails. Otherwise
            // everything from this header on is kept raw and parsing stops.
            if (start + HEADER + length > data.length) {
                if (policy == ParsePolicy.STRICT) {
                    throw new ZipException("bad extra field starting at " + start + ".  Block length of " + length + " bytes exceeds remaining data of " + (data.length - start - HEADER) + " bytes.");
                }
                final RasterData rest = new RasterData();
                if (local) {
                    rest.setData(data, start, data.length - start);
                } else {
                    rest.setAltData(data, start, data.length - start);
                }
                fields.add(rest);
                return fields.toArray(new ArchiveEntryReader[0]);
            }
            final Supplier<ArchiveEntryReader> known = KNOWN.get(headerId.getValue());
            final ArchiveEntryReader field = known != null ? known.get() : new UnknownField(headerId);
            // Central bytes go to setAltData only for fields that keep them apart. Other fields
            // take them as their one data.
            if (local || !(field instanceof AltRasterData)) {
                field.writeBytes(data, start + HEADER, length);
            } else {
                ((AltRasterData) field).setAltData(data, start + HEADER, length);
            }
            fields.add(field);
            // The next header follows this field's data directly.
            start += HEADER + length;
        }
        // Here 1 to 3 bytes are left, too few for a header. STRICT fails. Otherwise they are kept
        // raw.
        if (start < data.length) {
            if (policy == ParsePolicy.STRICT) {
                throw new ZipException("bad extra field: " + (data.length - start) + " bytes left over");
            }
            final RasterData rest = new RasterData();
            if (local) {
                rest.setData(data, start, data.length - start);
            } else {
                rest.setAltData(data, start, data.length - start);
            }
            fields.add(rest);
        }
        return fields.toArray(new ArchiveEntryReader[0]);
    }

    /**
     * The local data of the fields, each with its header.
     */
    public static byte[] serialize(final ArchiveEntryReader[] fields) {
        return write(fields, true);
    }

    /**
     * The central data of the fields, each with its header.
     */
    public static byte[] serializeCentral(final ArchiveEntryReader[] fields) {
        return write(fields, false);
    }

    private static byte[] write(final ArchiveEntryReader[] fields, final boolean local) {
        // A trailing RasterData is written bare, so no header is counted for it.
        final boolean lastIsRaw = fields.length > 0 && fields[fields.length - 1] instanceof RasterData;
        final int regular = lastIsRaw ? fields.length - 1 : fields.length;
        int size = HEADER * regular;
        for (final ArchiveEntryReader field : fields) {
            // For example, two fields of 5 bytes and 3 raw bytes give 2*4 + 5 + 5 + 3 = 21.
            size += (local ? field.getDataStream() : field.getIndexStream()).getValue();
        }
        final byte[] result = new byte[size];
        int start = 0;
        for (int i = 0; i < regular; ++i) {
            // The id and the length are each copied as exactly two bytes from their BitCodec.
            System.arraycopy(fields[i].getHeaderStream().getBytes(), 0, result, start, 2);
            System.arraycopy((local ? fields[i].getDataStream() : fields[i].getIndexStream()).getBytes(), 0, result, start + 2, 2);
            start += HEADER;
            final byte[] bytes = local ? fields[i].readHeaderBytes() : fields[i].readDataBytes();
            // A field without data writes only its header.
            if (bytes != null) {
                System.arraycopy(bytes, 0, result, start, bytes.length);
                start += bytes.length;
            }
        }
        if (lastIsRaw) {
            final byte[] bytes = local ? fields[fields.length - 1].readHeaderBytes() : fields[fields.length - 1].readDataBytes();
            if (bytes != null) {
                System.arraycopy(bytes, 0, result, start, bytes.length);
            }
        }
        return result;
    }

    /**
     * A field of an id no class knows: its bytes are kept as they are.
     */
    private static final class UnknownField implements AltRasterData {
        private final BitCodec headerId;
        private byte[] localData;
        private byte[] centralData;

        UnknownField(final BitCodec headerId) {
            this.headerId = headerId;
        }

        @Override
        public BitCodec getHeaderStream() {
            return this.headerId;
        }

        @Override
        public BitCodec getDataStream() {
            return new BitCodec(this.localData == null ? 0 : this.localData.length);
        }

        @Override
        public BitCodec getIndexStream() {
            // Without central data, the local data stands in for it, in both length and bytes.
            return this.centralData == null ? this.getDataStream() : new BitCodec(this.centralData.length);
        }

        @Override
        public byte[] readHeaderBytes() {
            return ByteArrayUtil.copy(this.localData);
        }

        @Override
        public byte[] readDataBytes() {
            return this.centralData == null ? this.readHeaderBytes() : ByteArrayUtil.copy(this.centralData);
        }

        @Override
        public void writeBytes(final byte[] data, final int offset, final int length) {
            // A new array each time, so later changes to data do not reach the field.
            this.localData = new byte[length];
            System.arraycopy(data, offset, this.localData, 0, length);
        }

        @Override
        public void setAltData(final byte[] data, final int offset, final int length) {
            this.centralData = new byte[length];
            System.arraycopy(data, offset, this.centralData, 0, length);
            // Central data also fills the local data when none was set. A field read only from the
            // central data can then still write local data.
            if (this.localData == null) {
                this.writeBytes(data, offset, length);
            }
        }
    }
}
