/*
 * Outgoing packet with id 15971: encode writes the int set through setValue as four big-endian
 * bytes and passes them to buildMessage together with the byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class PositionMessage2 extends Packet
{
    private static final Logger logger;
    private int value;
    
    @Override
    public byte[] encode() {
        final ByteBuffer buf = ByteBuffer.allocate(4);
        buf.putInt(this.value);
        return this.buildMessage((byte)3, buf.array());
    }
    
    @Override
    public int getId() {
        return 15971;
    }
    
    public void setValue(final int i) {
        this.value = i;
    }
    
    static {
        logger = Logger.getLogger(PositionMessage2.class);
    }
}
