package unnamed;

/**
 * The condition that passes when the tested value is not true (IsTrueCondition's opposite): the
 * world bar's panels bound to "isInFight" show outside fights, the dimensional bag's icon
 * reads "enterBagIcon" while the player is not in the bag.
 */
public class IsNotTrueCondition extends IsTrueCondition {

    @Override
    public boolean isValid(final Object value) {
        // Everything the parent rejects passes here, so null, any non-Boolean value and Boolean
        // false all count as not true.
        return !super.isValid(value);
    }

    @Override
    public Condition copy() {
        final IsNotTrueCondition copy = new IsNotTrueCondition();
        copyTo(copy);
        return copy;
    }
}
