package unnamed;

import org.apache.log4j.Logger;

public class SimplePacket extends Packet {
    protected static final Logger logger = Logger.getLogger(SimplePacket.class);

    public SimplePacket() {
        super();
    }

    @Override
    public byte[] encode() {
        // Empty payload, so buildMessage gets only the type byte 0x03.
        byte[] data = new byte[0];
        byte[] buffer = buildMessage((byte) 0x03, data);
        return buffer;
    }

    @Override
    public int getId() {
        return 5217;
    }
}
