package unnamed;

/**
 * Gives the position, index, timestamp and scale, and looks up Quantity by key, id or index.
 */
public interface ValueProvider
{
    ValueCodec getPosition();

    short getIndex();

    long getTimestamp();

    float getScale();

    Quantity findByKey(long uniqueId);

    Quantity findById(long id);

    Quantity findByIndex(short index);
}
