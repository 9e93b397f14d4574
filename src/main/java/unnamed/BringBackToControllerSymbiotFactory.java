package unnamed;

/**
 * Makes the BringBackToControllerSymbiot objects its pool hands out; each call makes a new one.
 */
final class BringBackToControllerSymbiotFactory extends PooledInstanceFactory<BringBackToControllerSymbiot> {
	@Override
	public BringBackToControllerSymbiot create() {
		// Nothing is reused here: every call makes a fresh object.
		return new BringBackToControllerSymbiot();
	}
}
