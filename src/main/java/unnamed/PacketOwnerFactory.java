/*
 * Pool factory that builds a new PacketOwner whenever the pool asks.
 */
package unnamed;

final class PacketOwnerFactory extends PooledInstanceFactory<PacketOwner> {
	
	@Override
	public PacketOwner create() {
		return new PacketOwner();
	}
}
