package unnamed;

/**
 * Hands out pooled elements and falls back to a new one when borrowing fails.
 */
public class LeverFactory3 extends Factory3<BaseElement2> {

	private static NamedPool pool = new NamedPool(new ObjectFactory3());
	
	@Override
	public BaseElement2 create() {
		StatefulElement element;
		try {
			// If the pool returns anything other than a StatefulElement, the cast throws and the
			// catch path builds a new instance instead.
			element = (StatefulElement)pool.borrow();
			element.setPool(pool);
		} catch (Exception e) {
			StatefulElement.logger.error("Erreur lors de l'extraction d'un Lever du pool", e);
			element = new StatefulElement();
		}
		return element;
	}
}
