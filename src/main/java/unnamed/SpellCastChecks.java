package unnamed;

/**
 * The checks of a spell cast on the caster alone (SpellCastValidator): whether the spell is
 * passive, whether its cast criteria hold for the caster, and whether the caster has what the
 * spell costs. A spell gives two costs, in AP (its primary cost) and in MP (its secondary cost);
 * it gives none in any other characteristic (FP, CHRAGE), which it therefore costs nothing.
 */
public final class SpellCastChecks {

    private SpellCastChecks() {
    }

    public static boolean isPassive(final SpellDefinition spell) {
        return spell.isPassive();
    }

    /**
     * The spell's cast criteria hold for the caster, before any target is looked at; a spell
     * without criteria is always valid.
     */
    public static boolean areCastCriteriaValid(final Context6 caster, final SpellDefinition spell) {
        final CastCriteria criteria = spell.getCastCriteria();
        return criteria == null || criteria.isValid(caster, null, spell, null);
    }

    public static boolean hasEnoughAp(final Context6 caster, final SpellContainer container, final SpellDefinition spell) {
        return hasEnoughCharacteristic(caster, StatType2.AP, container, spell);
    }

    public static boolean hasEnoughFp(final Context6 caster, final SpellContainer container, final SpellDefinition spell) {
        return hasEnoughCharacteristic(caster, StatType2.WP, container, spell);
    }

    public static boolean hasEnoughMp(final Context6 caster, final SpellContainer container, final SpellDefinition spell) {
        return hasEnoughCharacteristic(caster, StatType2.MP, container, spell);
    }

    /**
     * The caster's current value of the characteristic covers what the spell costs in it.
     */
    public static boolean hasEnoughCharacteristic(final Context6 caster, final StatType2 type, final SpellContainer container,
            final SpellDefinition spell) {
        return getCost(caster, type, container, spell) <= caster.getCurrent(type);
    }

    /**
     * What the spell costs in the characteristic: its primary cost in AP, its secondary cost in
     * MP, nothing in any other; the spell's costs are read for the container when it is the
     * spell's level item.
     */
    private static int getCost(final Context6 caster, final StatType2 type, final SpellContainer container,
            final SpellDefinition spell) {
        final Entity4 level = container instanceof Entity4 ? (Entity4) container : null;
        if (type == StatType2.AP) {
            return spell.getPrimaryCost(level, caster, null, null);
        }
        if (type == StatType2.MP) {
            return spell.getSecondaryCost(level, caster, null, null);
        }
        return 0;
    }
}
