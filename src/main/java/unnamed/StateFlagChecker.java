/*
 * Reports, through one shared instance, whether the tile that FrameCache holds for a structure id
 * and look id has the first, second or third flag. Each public method passes its mask value of 1,
 * 2 or 4 to check. check returns false when the cache has no such tile and otherwise reads the
 * matching flag from the tile.
 */
package unnamed;

import org.apache.log4j.Logger;

public class StateFlagChecker
{
    private static final Logger LOG;
    private static final StateFlagChecker INSTANCE;
    /**
     * These values match the literals the public methods pass to check.
     */
    private static final byte MASK_FIRST = 1;
    private static final byte MASK_SECOND = 2;
    private static final byte MASK_THIRD = 4;
    
    private StateFlagChecker() {
        super();
    }
    
    public static StateFlagChecker getInstance() {
        return StateFlagChecker.INSTANCE;
    }
    
    public boolean hasFirst(final int structureId, final byte lookId) {
        return check((byte)1, structureId, lookId);
    }
    
    public boolean hasSecond(final int structureId, final byte lookId) {
        return check((byte)2, structureId, lookId);
    }
    
    public boolean hasThird(final int structureId, final byte lookId) {
        return check((byte)4, structureId, lookId);
    }
    
    private static boolean check(final byte flag, final int structureId, final byte lookId) {
        final Tile tile = FrameCache.getInstance().getTile(structureId, lookId);
        if (tile == null) {
            return false;
        }
        if (flag == 2) {
            return tile.hasSecondFlag();
        }
        if (flag == 1) {
            return tile.hasFirstFlag();
        }
        if (flag == 4) {
            return tile.hasThirdFlag();
        }
        // Reached only for a flag other than 1, 2 or 4, and the public methods pass only those
        // three values.
        return false;
    }
    
    static {
        LOG = Logger.getLogger(StateFlagChecker.class);
        INSTANCE = new StateFlagChecker();
    }
}
