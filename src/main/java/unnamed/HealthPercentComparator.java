/*
 * Orders board targets by HP percentage, highest first, and places targets without HP after all
 * the others.
 */
package unnamed;

import java.util.Comparator;

final class HealthPercentComparator implements Comparator<BoardTarget>
{
    @Override
    public int compare(final BoardTarget a, final BoardTarget b) {
        if (!a.hasStat(FighterCharacteristic.HP)) {
            return b.hasStat(FighterCharacteristic.HP) ? 1 : 0;
        }
        if (!b.hasStat(FighterCharacteristic.HP)) {
            return -1;
        }
        final BoundedValue aHp = a.getStat(FighterCharacteristic.HP);
        final Float aPercent = (float)aHp.value() / aHp.max() * 100.0f;
        final BoundedValue bHp = b.getStat(FighterCharacteristic.HP);
        final Float bPercent = (float)bHp.value() / bHp.max() * 100.0f;
        // Negated to sort descending: a at 50/100 (50%) against b at 30/40 (75%) gives -(-1) = 1,
        // so b comes first.
        return -aPercent.compareTo(bPercent);
    }
}
