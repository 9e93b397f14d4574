/*
 * Accumulates serialized Bounds: each execute appends the bytes from
 * BinarySerializer.serializeBounds to one buffer and counts the part, so getData returns all parts
 * concatenated in visit order and getCounter how many, and execute always returns true.
 */
package unnamed;

public class PartitionSerializer implements Filter2<Bounds> {
    private int m_counter;

    private final ByteWriter m_bb = new ByteWriter();

    @Override
    public boolean execute(final Bounds part) {
        m_bb.append(BinarySerializer.serializeBounds(part));
        m_counter++;
        return true;
    }

    public byte[] getData() {
        return m_bb.toArray();
    }

    public int getCounter() {
        return m_counter;
    }

    @Override
    public String toString() {
        return "SerializePartitions{" +
                "m_bb=" + m_bb +
                ", m_counter=" + m_counter +
                '}';
    }

}
