/*
 * Value that ignores its constructor argument on reads and returns the owner's current statistics
 * value instead.
 */
package unnamed;

class ValueAdapter extends EvolvingValue {
    final EffectSource owner;

    ValueAdapter(EffectSource owner, float value) {
        super(value);
        this.owner = owner;
    }

    @Override
    public float getFloatValue() {
        return this.owner.statistics.getValue();
    }
}
