package unnamed;

public class StreetLightPoolFactory extends Factory3<BaseElement2> {
	
	private static NamedPool streetLightPool = new NamedPool(new StreetLightCreator());

	@Override
	public BaseElement2 create() {
		StreetLight sl;
		
		// Falls back to an object that does not come from the pool, with no pool set, when
		// borrowing fails.
		try {
			sl = (StreetLight) streetLightPool.borrow();
			sl.setPool(streetLightPool);
		}
		catch (Exception e) {
			StreetLight.logger.error("Erreur lors de l'extraction d'un StreetLight du pool", e);
			sl = new StreetLight();
		}
		
		return sl;
	}
}
