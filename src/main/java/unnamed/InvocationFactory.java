package unnamed;

/**
 * Makes the SummonInvocation objects its pool hands out; each call makes a new one.
 */
final class InvocationFactory extends PooledInstanceFactory<SummonInvocation> {
	@Override
	public SummonInvocation create() {
		// A new object on each call; reusing them is up to the pool.
		return new SummonInvocation();
	}
}
