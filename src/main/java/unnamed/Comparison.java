package unnamed;

/**
 * The condition that passes when the tested value (the compared value when one is set) is not
 * set, Placeholder's opposite, as its users read it: the options' effect label of
 * a shortcut row shows when the row is not one of the player's own bindings ("isBind"), whose
 * row shows its editor instead; a craft's "(missing)" shows while "isPossessed" is not.
 */
public class Comparison extends IsEqualCondition {
    @Override
    public boolean isValid(final Object tested) {
        // When a compared value is set, the tested value is ignored.
        return !Placeholder.isSet(comparedValueSet ? comparedValue : tested);
    }
}
