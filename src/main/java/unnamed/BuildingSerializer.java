/*
 * Collects entities passed to accept into one byte stream, appending each entity's serialized
 * bytes and counting them; getData and getCount then give the accumulated bytes and how many
 * entities they hold.
 */
package unnamed;

public class BuildingSerializer implements Acceptor<GameEntity3>
{
    private final ByteArrayBuilder buffer;
    private int count;
    
    public BuildingSerializer() {
        this.buffer = new ByteArrayBuilder();
        this.count = 0;
    }
    
    @Override
    public boolean accept(final GameEntity3 building) {
        this.buffer.put(BinarySerializer.serializeEntity(building));
        ++this.count;
        // Always true, so a caller feeding entities one by one is never told to stop early.
        return true;
    }
    
    public int getCount() {
        return this.count;
    }
    
    public byte[] getData() {
        // Holds every entity accepted so far, in the order accept was called.
        return this.buffer.toArray();
    }
    
    @Override
    public String toString() {
        return "SerializeBuilding{m_bb=" + this.buffer + '}';
    }
}
