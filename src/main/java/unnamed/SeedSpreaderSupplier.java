/*
 * Hands out PacketOwner instances from a static shared pool and tags each with that pool. If
 * borrowing fails, the error is logged and a new PacketOwner is returned without setPool being
 * called.
 */
package unnamed;

public class SeedSpreaderSupplier extends PooledInstanceFactory<InteractiveElementBase>{
	private static NamedPool pool=new NamedPool(new PacketOwnerFactory());
	@Override
	public InteractiveElementBase create() {
		
		PacketOwner res;
		try {
			res = (PacketOwner) pool.borrow();
			res.setPool(pool);
		} catch (Exception e) {
			PacketOwner.logger.error("Erreur lors de l'extraction d'un SeedSpreader du pool", e);
			res = new PacketOwner();
		}
		return res;
	}

}
