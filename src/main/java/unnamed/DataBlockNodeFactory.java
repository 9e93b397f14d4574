/*
 * Packet part factory that builds a new DataBlockNode from the given reader on each create call
 * and holds the ParentModule it was constructed with.
 */
package unnamed;

class DataBlockNodeFactory
implements PacketPartFactory {
    final ParentModule gameContext;

    DataBlockNodeFactory(ParentModule parentModule) {
        this.gameContext = parentModule;
    }

    @Override
    public PacketHandler create(ByteReader reader) {
        return new DataBlockNode(reader);
    }
}
