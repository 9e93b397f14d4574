/*
 * Holds a fixed set of four ids and reports whether a given bit set shares at least one of them.
 */
package unnamed;

import java.util.BitSet;

public final class SpellIdFilter {
    private static final BitSet ids = new BitSet();

    static {
        ids.set(1028);
        ids.set(1003);
        ids.set(1001);
        ids.set(1002);
    }

    private SpellIdFilter() {
    }

    public static boolean intersectsAny(final BitSet bitSet) {
        return SpellIdFilter.ids.intersects(bitSet);
    }
}
