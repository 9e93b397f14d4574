/*
 * Packet part factory that builds a new EntryNode from the given reader on each create call and
 * keeps its ParentModule.
 */
package unnamed;

class EntryNodeFactory
implements PacketPartFactory {
    final ParentModule gameContext;

    EntryNodeFactory(ParentModule parentModule) {
        this.gameContext = parentModule;
    }

    @Override
    public PacketHandler create(ByteReader reader) {
        return new EntryNode(reader);
    }
}
