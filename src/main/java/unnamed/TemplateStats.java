package unnamed;

/**
 * A template's characteristics (AbstractTemplate: each a base value and a gain per level), to
 * compute a stat from a base value at the template's level (SymbiotInventory: a new summon's
 * starting life).
 */
public class TemplateStats {
    private final AbstractTemplate<?> template;

    public TemplateStats(final AbstractTemplate<?> template) {
        this.template = template;
    }

    /**
     * The base plus the stat's gain per level times the template's level; the base alone for a
     * stat the template does not give.
     */
    public int compute(final StatType type, final short base) {
        for (final FighterCharacteristic characteristic : FighterCharacteristic.values()) {
            // Stat types are matched to characteristics by enum name; a name with no match gives
            // the base.
            if (characteristic.name().equals(type.name())) {
                final ObjectPair<Integer, Float> data = this.template.getCharacteristicsData().get(characteristic);
                // Gain times level is truncated toward zero: base 50, gain 2.5 and level 3 give 50
                // + 7 = 57.
                return data == null ? base : base + (int) (data.getSecond() * this.template.getLevel());
            }
        }
        return base;
    }
}
