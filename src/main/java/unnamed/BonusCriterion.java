/*
 * Stateless provider that always reports BonusType.CRITERION_BONUS as its bonus type.
 */
package unnamed;

public final class BonusCriterion implements BonusTypeProvider {

    public BonusCriterion() {
        super();
    }

    @Override
    public BonusType getBonusType() {
        return BonusType.CRITERION_BONUS;
    }
}
