package unnamed;

/**
 * The xp table of the pets whose definition id is 2 (TimestampedAreaState reads a pet's level,
 * height and scale from it). No file gives the pets' tables: it is the character level table
 * (ExperienceTable).
 */
public final class TableHigh {

    private TableHigh() {
    }

    public static ValueCodec getInstance() {
        // Same call as TableLow, so both pet groups read the character level table.
        return ExperienceTable.getInstance();
    }
}
