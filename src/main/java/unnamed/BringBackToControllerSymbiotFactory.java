package unnamed;

/**
 * Makes the BringBackToControllerSymbiot objects its pool hands out; each call makes a new one.
 */
final class BringBackToControllerSymbiotFactory extends Factory3<BringBackToControllerSymbiot> {
	@Override
	public BringBackToControllerSymbiot create() {
		return new BringBackToControllerSymbiot();
	}
}
