package unnamed;

/**
 * Makes the ClockMessageHandler objects its pool hands out; each call makes a new one.
 */
final class ClockMessageHandlerFactory extends PooledInstanceFactory<ClockMessageHandler> {
	@Override
	public ClockMessageHandler create() {
		// Always a new handler; reuse is left to the pool.
		return new ClockMessageHandler();
	}
}
