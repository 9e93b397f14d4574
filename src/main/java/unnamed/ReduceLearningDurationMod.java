/*
 * A stateless bonus effect that only reports its type as REDUCE_LEARNING_DURATION.
 */
package unnamed;

public final class ReduceLearningDurationMod
implements BonusEffect {

	@Override
	public BonusType getEffectType() {
		return BonusType.REDUCE_LEARNING_DURATION;
	}
}
