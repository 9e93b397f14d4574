package unnamed;

/**
 * Factory that returns a new AreaEffectHandler on every create call.
 */
final class AreaEffectHandlerFactory extends PooledInstanceFactory<AreaEffectHandler> {
	@Override
	public AreaEffectHandler create() {
		// Never reuses: each call builds a handler in its empty state.
		return new AreaEffectHandler();
	}
}
