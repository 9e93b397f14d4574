package unnamed;

/**
 * Serializes each box it accepts, one after the other; getCount gives how many.
 */
public class BoundsWriter implements Acceptor<Bounds>
{
    private final ByteArrayBuilder buffer = new ByteArrayBuilder();
    private int count;

    /**
     * Appends the box's bytes and always returns true.
     */
    @Override
    public boolean accept(final Bounds bounds) {
        // Boxes are written back to back with no count in the bytes; a reader needs getCount as
        // well.
        this.buffer.put(BinarySerializer.serializeBounds(bounds));
        ++this.count;
        return true;
    }

    public int getCount() {
        return this.count;
    }

    public byte[] getData() {
        return this.buffer.toArray();
    }
}
