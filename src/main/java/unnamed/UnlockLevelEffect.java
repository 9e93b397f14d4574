package unnamed;

/**
 * The effect of a guild bonus that unlocks a level of the guild; it carries no value.
 */
public final class UnlockLevelEffect implements BonusEffect {

    @Override
    public BonusType getEffectType() {
        // The type is the only data, so every instance behaves the same.
        return BonusType.UNLOCK_LEVEL;
    }
}
