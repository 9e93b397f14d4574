package unnamed;

/**
 * Factory that returns a new AreaEffectHandler on every create call.
 */
final class ObjectFactory10 extends Factory3<AreaEffectHandler> {
	@Override
	public AreaEffectHandler create() {
		return new AreaEffectHandler();
	}
}
