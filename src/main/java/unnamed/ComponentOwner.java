package unnamed;

/**
 * The table a component is tied to: long keys to int values (EffectList gives its components the
 * long-to-int map it reads as its last section). {@link #forEachEntry} walks the entries, as
 * {@link LongIntHashMap#allEntriesMatch} does, and stops at the first one the procedure rejects.
 */
public class ComponentOwner extends LongIntHashMap {

    public ComponentOwner() {
    }

    /** Tells the procedure of each entry; false when it stopped at an entry it rejected. */
    public boolean forEachEntry(final LongIntProcedure procedure) {
        // Gives allEntriesMatch's result unchanged. Both names walk the same entries.
        return this.allEntriesMatch(procedure);
    }
}
