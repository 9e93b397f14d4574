package unnamed;

import java.nio.ByteBuffer;

/**
 * Message de 17 octets : deux valeurs long suivies d'un octet, encapsulés
 * avec le type 3 via {@link Packet#buildMessage(byte, byte[])}.
 */
public class TimestampedPacket2 extends Packet {

    /**
     * Fields left unset encode as zero.
     */
    private long startTime;
    private long endTime;
    private byte kind;

    @Override
    public byte[] encode() {

        // 17 = 8 (startTime) + 8 (endTime) + 1 (kind). The buffer is filled exactly, so array()
        // carries no padding.
        final ByteBuffer buff  = ByteBuffer.allocate(17);
        buff.putLong  (startTime);
        buff.putLong  (endTime);
        buff.put      (kind);

        return buildMessage((byte) 3, buff.array());
    }

    public void setStartTime(final long startTime){
        this.startTime = startTime;
    }

    public void setEndTime(final long endTime){
        this.endTime = endTime;
    }

    public void setKind(final byte kind){
        this.kind = kind;
    }

    @Override
    public int getId(){
        return                13101;
    }
}
