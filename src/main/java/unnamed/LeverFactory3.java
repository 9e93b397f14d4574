/*
 * Returns StatefulElement instances borrowed from one shared static pool, each tagged with that
 * pool; if borrowing throws, the error is logged and a new element is returned without a pool set.
 */
package unnamed;

public class LeverFactory3 extends PooledInstanceFactory<InteractiveElementBase> {

	private static NamedPool pool = new NamedPool(new StatefulElementFactory());
	
	@Override
	public InteractiveElementBase create() {
		StatefulElement element;
		try {
			element = (StatefulElement)pool.borrow();
			element.setPool(pool);
		} catch (Exception e) {
			StatefulElement.logger.error("Erreur lors de l'extraction d'un Lever du pool", e);
			element = new StatefulElement();
		}
		return element;
	}
}
