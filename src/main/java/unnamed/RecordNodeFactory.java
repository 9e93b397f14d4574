package unnamed;

class RecordNodeFactory
implements PacketPartFactory {
    final ParentModule gameContext;

    RecordNodeFactory(ParentModule parentModule) {
        this.gameContext = parentModule;
    }

    /**
     * Every call builds a fresh RecordNode that reads from the reader.
     */
    @Override
    public PacketHandler create(ByteReader reader) {
        return new RecordNode(reader);
    }
}
