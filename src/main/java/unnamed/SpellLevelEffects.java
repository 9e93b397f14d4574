package unnamed;

/**
 * The effects of a spell at one level: the effect ids it applies and the ones that apply on a
 * critical hit.
 */
public class SpellLevelEffects {
    protected int[] effectIds;
    protected int[] criticalEffectIds;

    public int[] getEffectIds() {
        return this.effectIds;
    }

    public int[] getCriticalEffectIds() {
        return this.criticalEffectIds;
    }

    public void accept(final BinaryReader reader) {
        // Effect ids come first, then the critical ones, as the record lays them out; swapping
        // these reads would mix the two lists up.
        this.effectIds = reader.readIntArray();
        this.criticalEffectIds = reader.readIntArray();
    }
}
