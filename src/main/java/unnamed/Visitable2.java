package unnamed;

public interface Visitable2
{
	/**
	 * Hands this object to the packet visitor.
	 */
	void accept(PacketVisitor packetVisitor);
}
