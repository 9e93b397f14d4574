package unnamed;

import java.util.Comparator;

/**
 * Sorts combatants by HP percentage, highest first. Combatants without HP sort after those that
 * have it.
 */
final class HealthPercentComparator implements Comparator<Combatant2>
{
    @Override
    public int compare(final Combatant2 a, final Combatant2 b) {
        if (!a.hasStat(StatType2.HP)) {
            return b.hasStat(StatType2.HP) ? 1 : 0;
        }
        if (!b.hasStat(StatType2.HP)) {
            return -1;
        }
        final BoundedValue aHp = a.getStat(StatType2.HP);
        // The value is cast to float before dividing to avoid integer division, so 30 of 60 gives
        // 50.0 rather than 0.
        final Float aPercent = (float)aHp.value() / aHp.max() * 100.0f;
        final BoundedValue bHp = b.getStat(StatType2.HP);
        final Float bPercent = (float)bHp.value() / bHp.max() * 100.0f;
        // The result is negated to get descending order.
        return -aPercent.compareTo(bPercent);
    }
}
