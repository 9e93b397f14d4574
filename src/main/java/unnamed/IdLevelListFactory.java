package unnamed;

class IdLevelListFactory
implements PacketPartFactory {
    final ParentModule gameContext;

    IdLevelListFactory(ParentModule parentModule) {
        this.gameContext = parentModule;
    }

    /**
     * Every call builds a fresh IdLevelList that reads from the reader.
     */
    @Override
    public PacketHandler create(ByteReader reader) {
        return new IdLevelList(reader);
    }
}
