package unnamed;

import java.util.Comparator;

/**
 * Orders combatants by HP as a percentage of max, lowest first. A combatant without HP sorts after
 * one that has HP.
 */
final class HpPercentComparator implements Comparator<Combatant2> {
    @Override
    public int compare(Combatant2 a, Combatant2 b) {
        if (!a.hasStat(StatType2.HP))
            return b.hasStat(StatType2.HP) ? 1 : 0;
        if (!b.hasStat(StatType2.HP))
            return -1;
        BoundedValue aha = a.getStat(StatType2.HP);
        // For example value 30 of max 120 gives 25.0.
        Float af = (float)aha.value() / aha.max() * 100.0f;
        BoundedValue bha = b.getStat(StatType2.HP);
        Float bf = (float)bha.value() / bha.max() * 100.0f;
        return af.compareTo(bf);
    }
}
