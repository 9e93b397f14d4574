/*
 * Packs a byte type and a 56-bit value into one long group id, and takes such ids apart again.
 * newGroupId draws each value from a static per-type allocator map.
 */
package unnamed;

import org.apache.log4j.Logger;

public class GroupIdCodec {

    protected static final Logger LOG = Logger.getLogger(GroupIdCodec.class);

    private static long MAX_GROUP_VALUE = 72057594037927935L;
    private static ByteLongHashMap allocator;

    public GroupIdCodec() {
    }

    public static long newGroupId(byte type) {
        return makeId(type, allocator.adjustOrPut(type, 1L, 1L));
    }

    public void releaseId(byte type, long value) {
        allocator.put(type, value);
    }

    public static byte getType(long id) {
        return (byte) (int) (id >> 56);
    }

    public static long getValue(long id) {
        return id & 0xffffffffffffffL;
    }

    public static void releaseGroupId(byte type, long value) { allocator.put(type, value); }

    // The type goes into the top byte, the value into the lower 56 bits.
    public static long makeId(byte type, long value) {
        // Values above 2^56 - 1 do not fit the low field, so they are logged and 0 is returned.
        if (value > MAX_GROUP_VALUE) {
            LOG.fatal("[GROUP ID] Dépassement de capacité pour les ID de groupe");
            return 0L;
        }
        // Type 3 and value 5 give 0x0300000000000005; masking with 0xff stops a negative type from
        // sign-extending over the value bits.
        return (type & 0xffL) << 56 | value & 0xffffffffffffffL;
    }

    static {
        allocator = new ByteLongHashMap();
    }
}
