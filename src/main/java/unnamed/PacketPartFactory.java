package unnamed;

/**
 * Makes the packet part that reads itself from a reader (one factory per part kind).
 */
public interface PacketPartFactory {
    /**
     * Gets the reader that the part reads its own data from.
     */
    PacketHandler create(ByteReader reader);
}
