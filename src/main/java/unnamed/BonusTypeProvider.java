package unnamed;

/**
 * Gives the type of bonus it is about.
 */
public interface BonusTypeProvider {
    /**
     * Each provider names exactly one kind of BonusType.
     */
    BonusType getBonusType();
}
