package unnamed;

/**
 * How a bonus scales with the level: it is largest (maxFactor) for the levels 30 or more below the
 * reference level, and falls to none at the reference level ({@link ScaledBonusValue}).
 */
public class LevelScaling {

	private final int referenceLevel;
	private final double maxFactor;

	public LevelScaling(final int referenceLevel, final double maxFactor) {
		this.referenceLevel = referenceLevel;
		this.maxFactor = maxFactor;
	}

	public int getReferenceLevel() {
		return this.referenceLevel;
	}

	public double getMaxFactor() {
		return this.maxFactor;
	}
}
