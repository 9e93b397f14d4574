package unnamed;

/**
 * The characteristics a double keeps of its own (Monster): a characteristics set that also writes
 * itself to, and reads itself back from, the saved characteristics of the double's raw record.
 */
public class CharacteristicManager extends CharacteristicsController {

    /**
     * Writes every characteristic into the saved characteristics, which are emptied first.
     */
    public boolean toRaw(final DungeonContainer raw) {
        // The result of saveAll is passed on unchanged.
        return this.saveAll(raw);
    }

    /**
     * Reads the characteristics back; false when some saved id is unknown.
     */
    public boolean fromRaw(final DungeonContainer raw) {
        // The result of load is passed on unchanged, so false means the read failed.
        return this.load(raw);
    }
}
