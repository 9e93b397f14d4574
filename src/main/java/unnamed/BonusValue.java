package unnamed;

/**
 * A bonus: its factor and the second value it is given with, which {@link ScaledBonusValue} sets
 * to an eighth of its scaling's largest factor. No file reads either back yet.
 */
public class BonusValue {

	private final double factor;
	/**
	 * Example: a scaling whose largest factor is 2.0 gives 0.25 here.
	 */
	private final double secondFactor;

	public BonusValue(final double factor, final double secondFactor) {
		this.factor = factor;
		this.secondFactor = secondFactor;
	}

	@Override
	public String toString() {
		return "BonusValue{" + this.factor + ", " + this.secondFactor + '}';
	}
}
