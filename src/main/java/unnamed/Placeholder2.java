package unnamed;

/**
 * The condition that passes when the tested value is not true (Comparison2's opposite): the
 * world bar's panels bound to "isInFight" show outside fights, the dimensional bag's icon
 * reads "enterBagIcon" while the player is not in the bag.
 */
public class Placeholder2 extends Comparison2 {

    @Override
    public boolean isValid(final Object value) {
        return !super.isValid(value);
    }

    @Override
    public Condition copy() {
        final Placeholder2 copy = new Placeholder2();
        copyTo(copy);
        return copy;
    }
}
