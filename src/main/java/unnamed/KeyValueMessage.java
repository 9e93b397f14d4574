/*
 * Outgoing packet that carries a revision number and a map of int keys to int values. A listener
 * built around this message can be registered on another map through attachTo.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class KeyValueMessage extends Packet
{
    private static final Logger logger;
    private final IntPairMatcher listener;
    final IntIntMap elements;
    private int revision;
    
    public KeyValueMessage() {
        this.listener = new KeyValueMessageListener(this);
        this.elements = new IntIntMap();
        this.revision = 0;
    }
    
    /**
     * Registers on the map passed in, not on this message's own elements map.
     */
    public void attachTo(final IntIntMap elements) {
        elements.addListener(this.listener);
    }
    
    public void setRevision(final int revision) {
        this.revision = revision;
    }
    
    // Layout: revision, then one (key, value) int pair per entry
    @Override
    public byte[] encode() {
        // Four bytes for the revision plus eight per entry. For example, three entries give 4 + 24
        // = 28 bytes, which the puts below fill exactly.
        final ByteBuffer buffer = ByteBuffer.allocate(4 + 8 * this.elements.size());
        buffer.putInt(this.revision);
        final IntIntEntryIterator elementsIt = this.elements.iterator();
        while (elementsIt.hasNext()) {
            elementsIt.advance();
            buffer.putInt(elementsIt.key());
            buffer.putInt(elementsIt.value());
        }
        return this.buildPacket((byte)3, buffer.array());
    }
    
    @Override
    public int getId() {
        return 15731;
    }
    
    static {
        logger = Logger.getLogger(KeyValueMessage.class);
    }
}
