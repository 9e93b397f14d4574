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
        ByteWriter2 writer2 = new ByteWriter2();
        writer2.writeLong(this.summonId);
        byte[] bytes = StringCodec.toBytes(this.summonName);
        // A 2-byte length prefix. A 5-byte name gives a 15-byte payload (8 + 2 + 5). Lengths over
        // 32767 wrap.
        writer2.writeShort((short) bytes.length);
        writer2.writeBytes(bytes);
        return createMessage((byte) 2, writer2.toArray());
    }

    @Override
    public int getId() {
        return 2075;
    }
}
