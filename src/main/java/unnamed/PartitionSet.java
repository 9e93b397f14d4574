/*
 * Set of partition coordinates in which each (x, y) pair is stored as one packed int in an IdSet.
 * Coordinate operations pack the pair first and then query or change the set. The same packed
 * values are written either as XML children with x and y attributes or as a count-prefixed stream
 * of ints. Both loaders add to the current contents and then compact the set.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

import org.apache.log4j.Logger;

public class PartitionSet
{
    private static final Logger logger;
    protected final IdSet values;
    
    public PartitionSet() {
        super();
        this.values = new IdSet();
    }
    
    /**
     * The given set is stored directly, not copied, so changes made through either holder show in
     * both.
     */
    public PartitionSet(final IdSet set) {
        super();
        this.values = set;
    }
    
    public final boolean isEmpty() {
        return this.values.isEmpty();
    }
    
    public void addAll(final PartitionSet set) {
        final IntArrayIterator it = set.values.iterator();
        while (it.hasNext()) {
            this.values.add(it.next());
        }
    }
    
    public final void add(final int x, final int y) {
        this.values.add(packPartition(x, y));
    }
    
    public final boolean contains(final int x, final int y) {
        return this.values.contains(packPartition(x, y));
    }
    
    public final boolean removeAll(final PartitionSet set) {
        return this.values.removeAll(set.values.toArray());
    }
    
    public final boolean remove(final int x, final int y) {
        return this.values.remove(packPartition(x, y));
    }
    
    public IdSet getValues() {
        return this.values;
    }
    
    /**
     * For each packed value, x is taken from the high short and y from the low short.
     */
    public XmlNode serialize() {
        final XmlNode node = new XmlNode("partitions");
        final IntArrayIterator it = this.values.iterator();
        while (it.hasNext()) {
            final int next = it.next();
            final short highShort = MathUtil.highShort(next);
            final short lowShort = MathUtil.lowShort(next);
            final XmlNode child = new XmlNode("partition");
            child.setAttribute("x", String.valueOf(highShort));
            child.setAttribute("y", String.valueOf(lowShort));
            node.appendChild(child);
        }
        return node;
    }
    
    /**
     * Existing values are kept. Each parsed pair goes through add, so it is packed the same way as
     * a direct call.
     */
    public void loadFromXml(final XmlNode node) {
        assert node.getName().equals("partitions");
        final List children = node.getChildren("partition");
        for (int i = 0; i < children.size(); ++i) {
            final XmlNode child = (XmlNode)children.get(i);
            this.add(Integer.parseInt(child.getAttribute("x")), Integer.parseInt(child.getAttribute("y")));
        }
        this.values.compact();
    }
    
    /**
     * Writes the size, then exactly that many packed ints in iteration order, which is the layout
     * readFromBuffer expects.
     */
    public void writeToStream(final DataWriter dataWriter) {
        final int size = this.values.size();
        dataWriter.writeInt(size);
        final IntArrayIterator it = this.values.iterator();
        for (int i = 0; i < size; ++i) {
            dataWriter.writeInt(it.next());
        }
    }
    
    /**
     * Reads raw packed ints rather than coordinate pairs, so the buffer must follow
     * writeToStream's layout.
     */
    public void readFromBuffer(final ByteBuffer byteBuffer) {
        final int count = byteBuffer.getInt();
        for (int i = 0; i < count; ++i) {
            this.values.add(byteBuffer.getInt());
        }
        this.values.compact();
    }
    
    // Packs the partition coordinates into a single int key
    protected static int packPartition(final int x, final int y) {
        return MathUtil.packSignedShortsToInt(x, y);
    }
    
    static {
        logger = Logger.getLogger(PartitionSet.class);
    }
}
