/*
 * Supplies a new TargetData as the Target on every create call.
 */
package unnamed;

final class TargetFactory extends PooledInstanceFactory<Target> {
    TargetFactory() {
    }

    @Override
    public Target create() {
        return new TargetData();
    }
}
