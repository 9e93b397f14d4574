package unnamed;

/**
 * An effect of a bonus, of one bonus type.
 */
public interface BonusEffect {
    BonusType getEffectType();

    /** Same as getEffectType: the kind of bonus the effect is of. */
    default BonusType getKind() {
        // Only forwards, so overriding getEffectType keeps both answering the same.
        return getEffectType();
    }
}
