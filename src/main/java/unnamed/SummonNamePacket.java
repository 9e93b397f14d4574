/*
 * Encodes a summon's id and name: the id as a long, then the name's byte length as a short
 * followed by the bytes, all wrapped by createMessage with type 2; getId reports 2075.
 */
package unnamed;

public final class SummonNamePacket extends Packet {
    private final long   summonId;
    private final String summonName;

    public SummonNamePacket(long summonId,
                            String summonName) {
        this.summonId   = summonId;
        this.summonName = summonName;
    }

    @Override
    public byte[] encode() {
        ByteArrayBuilder writer = new ByteArrayBuilder();
        writer.writeLong(this.summonId);
        byte[] bytes = StringCodec.toBytes(this.summonName);
        writer.writeShort((short) bytes.length);
        writer.writeBytes(bytes);
        return createMessage((byte) 2, writer.toArray());
    }

    @Override
    public int getId() {
        return 2075;
    }
}
