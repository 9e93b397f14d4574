/*
 * Provides CooldownValue instances tied to this provider, passing its size and two float parsers
 * labelled for inactive and active durations to the base.
 */
package unnamed;

public class ActivityTimer extends AbstractProviderBase<CooldownValue> {
    public ActivityTimer(int size) {
        super(size, new FloatValueParser("durée inactif"), new FloatValueParser("durée actif"));
    }

    @Override
    public final CooldownValue createInstance() {
        return new CooldownValue(this);
    }
}
