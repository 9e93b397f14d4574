/*
 * Orders targets by HP percentage, lowest first, and places targets without an HP stat last.
 */
package unnamed;

import java.util.Comparator;

final class HpPercentComparator implements Comparator<BoardTarget> {
    @Override
    public int compare(BoardTarget a, BoardTarget b) {
        // Two targets without HP compare equal, and a target lacking HP sorts after one that has
        // it.
        if (!a.hasStat(FighterCharacteristic.HP))
            return b.hasStat(FighterCharacteristic.HP) ? 1 : 0;
        if (!b.hasStat(FighterCharacteristic.HP))
            return -1;
        BoundedValue aha = a.getStat(FighterCharacteristic.HP);
        // Example: 30 of 60 gives 50.0, which sorts before 20 of 20 at 100.0.
        Float af = (float)aha.value() / aha.max() * 100.0f;
        BoundedValue bha = b.getStat(FighterCharacteristic.HP);
        Float bf = (float)bha.value() / bha.max() * 100.0f;
        return af.compareTo(bf);
    }
}
