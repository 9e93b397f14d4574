package unnamed;

public interface Dispatchable
{
	/**
	 * Hands this packet to the given visitor.
	 */
	void dispatch(PacketVisitor visitor);
}
