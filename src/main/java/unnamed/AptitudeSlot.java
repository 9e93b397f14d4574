package unnamed;

/**
 * A slot of a haven-world building's table ({@link EntryTable#getSlots()}). No file reads a field
 * of a slot, so a slot is written as nothing: {@link #fromReader} reads no byte.
 */
public class AptitudeSlot {

    public static AptitudeSlot fromReader(final ByteReader reader) {
        // Reads nothing, so the reader's position is left where it was.
        return new AptitudeSlot();
    }
}
