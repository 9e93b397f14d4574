/*
 * Fighter criterion that accepts a fighter only when its element collection is not empty.
 */
package unnamed;

public final class NonEmptyChecker implements FighterCriterion
{
    @Override
    public boolean accepts(Fighter<? extends CharacterBase> fighter)
    {
        if (fighter.getElements().isEmpty())
        {
            return false;
        }
        return true;
    }
}
