package unnamed;

/**
 * An effect of a bonus, of one bonus type.
 */
public interface BonusEffect {
    BonusType getEffectType();
}
