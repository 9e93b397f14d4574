package unnamed;

/**
 * Packet for a Toggle Message.
 * 
 */
public class ToggleMessage extends Packet {

    private boolean flag;

    /**
     * Set the boolean value.
     * 
     * @param flag
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public byte[] encode() {
        byte[] data = new byte[1];

        // The flag is written as a single byte, 1 for true and 0 for false.
        if (flag) {
            data[0] = 1; // true
        } else {
            data[0] = 0; // false
        }
        // Message type 3 is sent in the packet built around the one-byte body.
        return buildPacket((byte) 3, data);
    }

    @Override
    public int getId() {
        // Fixed packet identifier for this message.
        return 8157;
    }

}
