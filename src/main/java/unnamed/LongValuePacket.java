package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class LongValuePacket extends Packet {

    protected static final Logger log = Logger.getLogger(LongValuePacket.class);

    /**
     * valeur encodée
     */
    private long value;

    /*
     * Accesseurs
     */

    public void setValue(long v_) { value = v_; }

    /**
     * Body is exactly 8 bytes: the long in big-endian order, the ByteBuffer default.
     */
    @Override
    public byte[] encode() {

        // initialise un byte buffer de taille 8 (taille d'un long)
        ByteBuffer buffer = ByteBuffer.allocate(8);

        // ajoute la valeur
        buffer.putLong(value);

        // Encoded with header type byte 3 under packet id 10115.
        return encodeWithHeader((byte) 3, buffer.array());
    }

    @Override
    public int getId() { return 10115; }

}
