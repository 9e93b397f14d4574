package unnamed;

import java.util.Comparator;

/**
 * The order of a territory's buff list (TerritoryView): the summary line (no buff) first, then the
 * buffs by id.
 */
public final class BuffSorting {
    public static final Comparator<ProtectorBuff> COMPARATOR = new Comparator<ProtectorBuff>() {
        @Override
        public int compare(final ProtectorBuff first, final ProtectorBuff second) {
            final ElementGroup2 a = first.getBuff();
            final ElementGroup2 b = second.getBuff();
            // A null buff (the summary line) sorts before any buff, and two nulls are equal.
            // Example: null, 5, 12.
            if (a == null || b == null) {
                return a == b ? 0 : (a == null ? -1 : 1);
            }
            // Integer.compare, not subtraction, so ids far apart cannot overflow the sign.
            return Integer.compare(a.getId(), b.getId());
        }
    };

    private BuffSorting() {
    }
}
