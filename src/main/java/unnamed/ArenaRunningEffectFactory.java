/*
 * Pool factory whose create method builds a new, default ArenaRunningEffect on each call.
 */
package unnamed;

final class ArenaRunningEffectFactory extends PooledInstanceFactory<ArenaRunningEffect> {
    @Override
    public ArenaRunningEffect create() {
        return new ArenaRunningEffect();
    }
}
