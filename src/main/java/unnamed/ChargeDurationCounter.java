/*
 * Fight-bound counter whose value is the charge animation's duration for the action passed at
 * construction.
 */
package unnamed;

class ChargeDurationCounter extends FightBoundEntity {
    final Action source;
    final ChargeAnimation owner;

    ChargeDurationCounter(ChargeAnimation animation, int i, int n, int n2, int n3, Action action) {
        // The four integers go unchanged to the base entity.
        super(i, n, n2, n3);
        this.owner = animation;
        this.source = action;
    }

    @Override
    protected long computeValue() {
        return this.owner.getDuration(this.source);
    }
}
