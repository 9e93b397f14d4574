package unnamed;

/**
 * Creates a fresh PacketOwner on every call, with no reuse.
 */
final class PacketOwnerFactory extends Factory3<PacketOwner> {
	
	@Override
	public PacketOwner create() {
		return new PacketOwner();
	}
}
