/*
 * Creates StreetLight elements from one pool shared by every instance of this factory, and tells
 * each borrowed light which pool it came from. If borrowing or the cast fails, it logs the error
 * and returns a new StreetLight with no pool.
 */
package unnamed;

public class StreetLightPoolFactory extends PooledInstanceFactory<InteractiveElementBase> {
	
	private static NamedPool streetLightPool = new NamedPool(new StreetLightCreator());

	@Override
	public InteractiveElementBase create() {
		StreetLight light;
		
		try {
			light = (StreetLight) streetLightPool.borrow();
			light.setPool(streetLightPool);
		}
		catch (Exception e) {
			StreetLight.logger.error("Erreur lors de l'extraction d'un StreetLight du pool", e);
			light = new StreetLight();
		}
		
		return light;
	}
}
