package unnamed;

import java.util.EnumMap;

/**
 * Gives a fighter the breed a BreedSpec names (a RarityCategory: a monster template or a player
 * breed, as CharacterBase keeps it).
 */
public final class BreedApplier {

    private BreedApplier() {
    }

    /**
     * The fighter takes the breed, and each characteristic the breed's template lists gets the
     * breed's value at the fighter's level as its maximum and its value (as
     * CharacterBase.setCharacteristics does). A breed without a characteristics table sets none.
     */
    public static void applyCharacteristics(final RarityCategory breed, final Fighter<?> fighter) {
        // The breed is set before the template check, so the fighter takes it even when no table
        // is applied.
        fighter.setBreed(breed);
        if (!(breed instanceof AbstractTemplate)) {
            return;
        }
        final EnumMap<FighterCharacteristic, ?> table = ((AbstractTemplate<?>) breed).getCharacteristicsData();
        for (final FighterCharacteristic type : table.keySet()) {
            final BoundedValue stat = fighter.getStat(type);
            // Characteristics the fighter does not have are skipped.
            if (stat == null) {
                continue;
            }
            final int value = breed.getValueFor(fighter.getLevel(), type);
            // The max is set before the value, so any bound that set applies already sees the new
            // max.
            stat.setMax(value);
            stat.set(value);
        }
    }

    /**
     * The bounds the breed gives: every characteristic of the fighter is brought back within
     * them. No file gives a breed's own aptitude points.
     */
    public static void applyAptitudes(final RarityCategory breed, final Fighter<?> fighter) {
        // The breed argument is not read; only the fighter's own bounds are reapplied.
        fighter.recomputeStats();
    }

    /**
     * The fighter's spell registry (an Action's) loads the spells of the breed's template at the
     * fighter's level. A fighter without a registry, or a breed without a spell list, learns none.
     */
    public static void applySpells(final RarityCategory breed, final Fighter<?> fighter) {
        // Both checks guard the casts below: a breed or fighter of another kind returns with no
        // spell learned.
        if (!(breed instanceof ItemDefinition) || !(fighter instanceof Action)) {
            return;
        }
        final KnownSpells registry = ((Action) fighter).getSpellRegistry();
        if (registry != null) {
            // Spells are chosen by the fighter's current level.
            registry.load(((ItemDefinition) breed).getSpells(), fighter.getLevel());
        }
    }
}
