package unnamed;

/**
 * Makes the SummonSramDouble objects its pool hands out; each call makes a new one.
 */
final class SummonSramDoubleFactory extends Factory3<SummonSramDouble> {
	@Override
	public SummonSramDouble create() {
		return new SummonSramDouble();
	}
}
