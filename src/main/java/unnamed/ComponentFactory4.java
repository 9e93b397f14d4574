/*
 * Packet part factory that turns each ByteReader it receives into a new DefaultComponent built
 * from that reader.
 */
package unnamed;

class ComponentFactory4 implements PacketPartFactory
{
    final ParentModule parentModule;
    
    ComponentFactory4(final ParentModule n) {
        super();
        this.parentModule = n;
    }
    
    @Override
    public PacketHandler create(final ByteReader reader) {
        return new DefaultComponent(reader);
    }
}
