/*
 * Decodes message 506: one 8-byte base time followed by any number of 8-byte values.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message506 extends ReceiveOnlyMessage {
    private long baseTime;
    private LongList values;

    public Message506() {
        super();
        this.values = new LongList();
    }

    @Override
    public boolean decode(byte[] content) {
        ByteBuffer buffer = ByteBuffer.wrap(content);
        this.baseTime = buffer.getLong();
        // Values are appended to the list created in the constructor, so decoding twice on one
        // instance accumulates both sets.
        while (buffer.hasRemaining()) {
            values.add(buffer.getLong());
        }
        return true;
    }

    @Override
    public int getId() { return 506; }

    public long getBaseTime() { return this.baseTime; }

    public LongList getValues() { return this.values; }

}
