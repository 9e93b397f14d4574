/*
 * Hands out PooledElement instances borrowed from one static pool shared by every factory
 * instance, and makes a fresh element when borrowing fails.
 */
package unnamed;

public class PooledObjectFactory4 extends PooledInstanceFactory<InteractiveElementBase> {

	static private NamedPool pool = new NamedPool(new PooledElementFactory());

	@Override
	public InteractiveElementBase create() {
		PooledElement result;
		try {
			// The borrowed element is told its pool, while the fallback element built in the catch
			// block gets none.
			result = (PooledElement) pool.borrow();
			result.setPool(pool);
		} catch (Exception e) {
			PooledElement.logger.error(new StringBuilder()
					.append("Erreur lors de l'extraction d'un ")
					.append(PooledElement.class).append(" du pool").toString(),
					e);
			result = new PooledElement();
		}
		return result;
	}

}
