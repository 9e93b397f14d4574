package unnamed;

/**
 * The optional data of a character (CharacterBase.optionalData): its properties' values by id, which
 * ComponentSync loads into the character's optional properties part and saves back from it.
 */
public class OptionalData {
    private final IntIntMap values = new IntIntMap();

    /** Puts these values into the given map, in place of what it held. */
    public void load(final IntIntMap target) {
        // Cleared first, so keys missing here are dropped from the target, not kept.
        target.clear();
        target.putAll(this.values);
    }

    /** Takes the given map's values in place of these. */
    public void save(final IntIntMap source) {
        // Cleared first, so keys missing from the source are dropped here.
        this.values.clear();
        this.values.putAll(source);
    }
}
