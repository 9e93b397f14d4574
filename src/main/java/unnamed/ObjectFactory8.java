package unnamed;

/**
 * Creates a new effect instance on every call.
 */
final class ObjectFactory8 extends Factory3<RemoveFecaArmorEffect> {
	@Override
	public RemoveFecaArmorEffect create() {
		return new RemoveFecaArmorEffect();
	}
}
