package unnamed;

/**
 * Makes the street lights of the street light pool.
 */
final class StreetLightCreator extends PooledInstanceFactory<StreetLight> {
	/**
	 * Makes a fresh light each time the pool needs a new one.
	 */
	@Override
	public StreetLight create() {
		return new StreetLight();
	}
}
