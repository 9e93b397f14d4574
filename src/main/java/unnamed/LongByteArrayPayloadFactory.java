package unnamed;

class LongByteArrayPayloadFactory
implements PacketPartFactory {
    final ParentModule gameContext;

    LongByteArrayPayloadFactory(ParentModule parentModule) {
        this.gameContext = parentModule;
    }

    /**
     * Every call builds a fresh LongByteArrayPayload that reads from the reader.
     */
    @Override
    public PacketHandler create(ByteReader reader) {
        return new LongByteArrayPayload(reader);
    }
}
