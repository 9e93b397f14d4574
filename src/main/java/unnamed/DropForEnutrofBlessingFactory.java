package unnamed;

/**
 * Makes the DropForEnutrofBlessing objects its pool hands out; each call makes a new one.
 */
final class DropForEnutrofBlessingFactory extends PooledInstanceFactory<DropForEnutrofBlessing> {
	@Override
	public DropForEnutrofBlessing create() {
		// Each call makes a new object, never a reused one.
		return new DropForEnutrofBlessing();
	}
}
