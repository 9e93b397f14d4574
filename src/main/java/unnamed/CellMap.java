/*
 * Records which cells of an 18 by 18 grid are set, one bit each, with an optional list of packed
 * x, y and layer keys that narrows a set cell to given layers. Maps can be copied, compared by
 * content, and written or read as a signed count, the bit bytes, then the keys.
 */
package unnamed;

import java.util.Arrays;

import org.apache.log4j.Logger;

public class CellMap
{
    private static final Logger logger;
    public static final short NULL_MARKER = -1;
    public static final int EMPTY = 0;
    public static final int BYTE_COUNT;
    private final byte[] bits;
    private final int[] extraIds;
    
    static {
        logger = Logger.getLogger(CellMap.class);
        // 324 cells need 40.5 bytes, so 41 bytes are kept.
        BYTE_COUNT = (int)Math.ceil(40.5);
    }
    
    public CellMap() {
        this(new byte[CellMap.BYTE_COUNT], null);
    }
    
    /**
     * The arrays are stored as given, not copied, so later changes by the caller show through.
     */
    public CellMap(final byte[] bits, final int[] extraIds) {
        super();
        assert bits.length == CellMap.BYTE_COUNT;
        this.bits = bits;
        this.extraIds = extraIds;
    }
    
    public CellMap(final CellMap other) {
        super();
        this.bits = other.bits.clone();
        this.extraIds = ((other.extraIds == null) ? null : other.extraIds.clone());
    }
    
    public boolean contains(final byte x, final byte y, final short layer) {
        assert x >= 0 && x < 18;
        assert y >= 0 && y < 18;
        // one bit per cell of an 18x18 grid, highest bit first in each byte
        final int bitIndex = x + y * 18;
        // For x = 3, y = 2 the index is 39: byte 4, and 128 >> 7 = 1 picks its lowest bit.
        final int bitOffset = 128 >> bitIndex % 8;
        final boolean hasCell = (this.bits[bitIndex / 8] & bitOffset) != 0x0;
        if (this.extraIds != null && hasCell) {
            final int test = encodeKey(x, y, layer);
            // Short lists are scanned; from 16 keys on, binary search is used, which needs the
            // keys sorted ascending.
            if (this.extraIds.length < 16) {
                return ArrayUtils.contains(this.extraIds, test);
            }
            return Arrays.binarySearch(this.extraIds, test) >= 0;
        }
        else {
            return hasCell;
        }
    }
    
    public static int encodeKey(final byte x, final byte y, final short layer) {
        // For x = 3, y = 2, layer = 1 the key is 3 | 512 | 65536 = 66051.
        return x | (y << 8) | (layer << 16);
    }
    
    public static void write(final CellMap map, final DataWriter os) {
        if (map == null) {
            // A count of -1 marks a null map, which read turns back into null.
            os.writeShort((short)(-1));
            return;
        }
        final int extraCount = (map.extraIds == null) ? 0 : map.extraIds.length;
        os.writeShort((short)extraCount);
        os.writeBytes(map.bits);
        if (extraCount != 0) {
            for (int i = 0; i < extraCount; ++i) {
                os.writeInt(map.extraIds[i]);
            }
        }
    }
    
    public static CellMap read(final ByteReader input) {
        final short extraSize = input.readShort();
        if (extraSize == -1) {
            return null;
        }
        final byte[] bits = input.readBytes(CellMap.BYTE_COUNT);
        int[] extraIds;
        // A count of 0 gives null keys, so an empty key array written out reads back as null.
        if (extraSize == 0) {
            extraIds = null;
        }
        else {
            extraIds = new int[extraSize];
            for (int i = 0; i < extraSize; ++i) {
                extraIds[i] = input.readInt();
            }
        }
        return new CellMap(bits, extraIds);
    }
    
    @Override
    public boolean equals(final Object obj) {
        return obj instanceof CellMap && this.contentEquals((CellMap)obj);
    }
    
    public boolean contentEquals(final CellMap other) {
        return Arrays.equals(this.bits, other.bits) && Arrays.equals(this.extraIds, other.extraIds);
    }
}
