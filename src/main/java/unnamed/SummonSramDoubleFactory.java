package unnamed;

/**
 * Makes the SummonSramDouble objects its pool hands out; each call makes a new one.
 */
final class SummonSramDoubleFactory extends PooledInstanceFactory<SummonSramDouble> {
	@Override
	public SummonSramDouble create() {
		// Returns a new object on every call; nothing is cached here.
		return new SummonSramDouble();
	}
}
